/*
 * Holds the three strings of the "welcomeback" section, read by Gson from the JSON keys shown and
 * null when a key is absent. The getters and toString labels spell "WelcomeBack" with a capital B,
 * while the fields spell "Welcomeback". Equality and hashing use all three fields.
 */
package app.remoteconfig;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeBackKey {

    @SerializedName("key_ad_native_welcomeback")
    private String keyAdNativeWelcomeback;

    @SerializedName("key_screen_welcomeback")
    private String keyScreenWelcomeback;

    @SerializedName("key_ad_inter_welcomeback")
    private String keyAdInterWelcomeback;

    public final String getKeyAdInterWelcomeBack() {
        return this.keyAdInterWelcomeback;
    }

    public final String getKeyAdNativeWelcomeBack() {
        return this.keyAdNativeWelcomeback;
    }

    public final String getKeyScreenWelcomeBack() {
        return this.keyScreenWelcomeback;
    }

    /**
     * Computes ((a * 31) + b) * 31 + c with null as 0. For example, only keyAdInterWelcomeback set
     * gives its hash unchanged, and only keyScreenWelcomeback set gives its hash times 31.
     */
    public final int hashCode() {
        String str = this.keyAdNativeWelcomeback;
        int i = 0;
        int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + (this.keyScreenWelcomeback == null ? 0 : this.keyScreenWelcomeback.hashCode())) * 31;
        String str2 = this.keyAdInterWelcomeback;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    /**
     * The printed labels follow the getter spelling, such as keyAdNativeWelcomeBack, not the field
     * names.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("WelcomeBackKey(keyAdNativeWelcomeBack=");
        sb.append(this.keyAdNativeWelcomeback);
        sb.append(", keyScreenWelcomeBack=");
        sb.append(this.keyScreenWelcomeback);
        sb.append(", keyAdInterWelcomeBack=");
        sb.append(this.keyAdInterWelcomeback);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Null-safe pairwise comparison of the three strings; a null against a non-null value returns
     * false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomeBackKey)) {
            return false;
        }
        WelcomeBackKey welcomeBackKey = (WelcomeBackKey) obj;
        return Intrinsics.areEqual(this.keyAdNativeWelcomeback, welcomeBackKey.keyAdNativeWelcomeback) && Intrinsics.areEqual(this.keyScreenWelcomeback, welcomeBackKey.keyScreenWelcomeback) && Intrinsics.areEqual(this.keyAdInterWelcomeback, welcomeBackKey.keyAdInterWelcomeback);
    }
}
