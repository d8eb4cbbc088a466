/*
 * Wraps the single "key_ad_native_exit" string of the exit section, so equality and hashing reduce
 * to that one string's, and an absent key gives null and hash 0.
 */
package app.remoteconfig;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ExitKey {

    @SerializedName("key_ad_native_exit")
    private String keyAdNativeExit;

    public final int hashCode() {
        String str = this.keyAdNativeExit;
        return str == null ? 0 : str.hashCode();
    }

    public final String toString() {
        return "ExitKey(keyAdNativeExit=" + this.keyAdNativeExit + ')';
    }

    /**
     * Two instances whose strings are both null compare equal, because Intrinsics.areEqual treats
     * null against null as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExitKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.keyAdNativeExit, ((ExitKey) obj).keyAdNativeExit);
    }
}
