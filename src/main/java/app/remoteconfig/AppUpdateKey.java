/*
 * Maps the "app_update" section to three optional strings, each read by Gson from the JSON key
 * shown and null when that key is absent. All three fields take part in equals, hashCode and
 * toString, so two instances that differ only in keyScreenAppUpdate are not equal.
 */
package app.remoteconfig;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateKey {

    @SerializedName("key_ad_native_app_update")
    private String keyAdNativeAppUpdate;

    @SerializedName("key_screen_app_update")
    private String keyScreenAppUpdate;

    @SerializedName("key_version_update")
    private String keyVersionUpdate;

    public final String getKeyAdNativeAppUpdate() {
        return this.keyAdNativeAppUpdate;
    }

    public final String getKeyVersionUpdate() {
        return this.keyVersionUpdate;
    }

    /**
     * Computes ((a * 31) + b) * 31 + c over the three string hashes in declaration order, with
     * null as 0. With only keyVersionUpdate set, the result is that string's hash. With only
     * keyAdNativeAppUpdate set, it is that hash times 961.
     */
    public final int hashCode() {
        String str = this.keyAdNativeAppUpdate;
        int i = 0;
        int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + (this.keyScreenAppUpdate == null ? 0 : this.keyScreenAppUpdate.hashCode())) * 31;
        String str2 = this.keyVersionUpdate;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AppUpdateKey(keyAdNativeAppUpdate=");
        sb.append(this.keyAdNativeAppUpdate);
        sb.append(", keyScreenAppUpdate=");
        sb.append(this.keyScreenAppUpdate);
        sb.append(", keyVersionUpdate=");
        sb.append(this.keyVersionUpdate);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Intrinsics.areEqual compares each pair null-safely: null equals only null, and otherwise
     * String.equals decides.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdateKey)) {
            return false;
        }
        AppUpdateKey appUpdateKey = (AppUpdateKey) obj;
        return Intrinsics.areEqual(this.keyAdNativeAppUpdate, appUpdateKey.keyAdNativeAppUpdate) && Intrinsics.areEqual(this.keyScreenAppUpdate, appUpdateKey.keyScreenAppUpdate) && Intrinsics.areEqual(this.keyVersionUpdate, appUpdateKey.keyVersionUpdate);
    }
}
