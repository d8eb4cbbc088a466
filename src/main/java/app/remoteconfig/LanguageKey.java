/*
 * Carries the three strings of the "language" section. Gson sets them from the JSON names shown
 * and leaves them null when absent. All three fields count in equals, hashCode and toString, in
 * declaration order.
 */
package app.remoteconfig;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageKey {

    @SerializedName("key_screen_language_start")
    private String keyScreenLanguageStart;

    @SerializedName("key_ad_native_language_top")
    private String keyAdNativeLanguageTop;

    @SerializedName("key_ad_native_language_bottom")
    private String keyAdNativeLanguageBottom;

    public final String getKeyAdNativeLanguageBottom() {
        return this.keyAdNativeLanguageBottom;
    }

    public final String getKeyScreenLanguageStart() {
        return this.keyScreenLanguageStart;
    }

    /**
     * Computes ((a * 31) + b) * 31 + c with null as 0. For example, if only keyAdNativeLanguageTop
     * is set, the result is that string's hash times 31, because one more multiply follows it
     * before the last field is added.
     */
    public final int hashCode() {
        String str = this.keyScreenLanguageStart;
        int i = 0;
        int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + (this.keyAdNativeLanguageTop == null ? 0 : this.keyAdNativeLanguageTop.hashCode())) * 31;
        String str2 = this.keyAdNativeLanguageBottom;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LanguageKey(keyScreenLanguageStart=");
        sb.append(this.keyScreenLanguageStart);
        sb.append(", keyAdNativeLanguageTop=");
        sb.append(this.keyAdNativeLanguageTop);
        sb.append(", keyAdNativeLanguageBottom=");
        sb.append(this.keyAdNativeLanguageBottom);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Pairwise, null-safe comparison of the three strings; any single difference, including null
     * against a value, makes the result false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageKey)) {
            return false;
        }
        LanguageKey languageKey = (LanguageKey) obj;
        return Intrinsics.areEqual(this.keyScreenLanguageStart, languageKey.keyScreenLanguageStart) && Intrinsics.areEqual(this.keyAdNativeLanguageTop, languageKey.keyAdNativeLanguageTop) && Intrinsics.areEqual(this.keyAdNativeLanguageBottom, languageKey.keyAdNativeLanguageBottom);
    }
}
