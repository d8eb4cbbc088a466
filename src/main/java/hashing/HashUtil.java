package hashing;

/**
 * One data-class hash step for a string field.
 */
public final class HashUtil {

    private HashUtil() {
    }

    /** (hash + the string's hash) * multiplier. */
    public static int hashString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
