/*
 * Immutable value type wrapping an encoding name, with equality and hashing based only on that
 * name.
 */
package event;

import app.util.StringBuilderUtil;

public final class Encoding {

    public final String name;

    /**
     * Rejecting null here lets equals, hashCode and toString use the name with no null checks.
     */
    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps the rule that equal names give equal hashes.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.concat(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
