/*
 * Holds the four key strings of the "intro" section, each read by Gson from its JSON name and left
 * null when the key is absent. The getters hand back the raw values, so callers must cope with
 * null. equals, hashCode and toString visit the fields in declaration order: keyScreenIntro,
 * keyAdInterIntro, keyAdNativeIntro, then keyAdNativeIntroFull.
 */
package app.remoteconfig;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class IntroKey {

    @SerializedName("key_screen_intro")
    private String keyScreenIntro;

    @SerializedName("key_ad_inter_intro")
    private String keyAdInterIntro;

    @SerializedName("key_ad_native_intro")
    private String keyAdNativeIntro;

    @SerializedName("key_ad_native_intro_full")
    private String keyAdNativeIntroFull;

    public final String getKeyAdInterIntro() {
        return this.keyAdInterIntro;
    }

    public final String getKeyAdNativeIntro() {
        return this.keyAdNativeIntro;
    }

    public final String getKeyAdNativeIntroFull() {
        return this.keyAdNativeIntroFull;
    }

    public final String getKeyScreenIntro() {
        return this.keyScreenIntro;
    }

    /**
     * A four-step fold by 31, with nulls counting as 0. In the final value the first field's hash
     * ends up multiplied by 29791 (31 cubed) and the last is added unmultiplied. Reordering the
     * fields changes the numbers produced but not which objects are equal.
     */
    public final int hashCode() {
        String str = this.keyScreenIntro;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.keyAdInterIntro;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.keyAdNativeIntro;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.keyAdNativeIntroFull;
        return hashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("IntroKey(keyScreenIntro=");
        sb.append(this.keyScreenIntro);
        sb.append(", keyAdInterIntro=");
        sb.append(this.keyAdInterIntro);
        sb.append(", keyAdNativeIntro=");
        sb.append(this.keyAdNativeIntro);
        sb.append(", keyAdNativeIntroFull=");
        sb.append(this.keyAdNativeIntroFull);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Equal only when all four strings match pairwise, with null matching null through
     * Intrinsics.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntroKey)) {
            return false;
        }
        IntroKey introKey = (IntroKey) obj;
        return Intrinsics.areEqual(this.keyScreenIntro, introKey.keyScreenIntro) && Intrinsics.areEqual(this.keyAdInterIntro, introKey.keyAdInterIntro) && Intrinsics.areEqual(this.keyAdNativeIntro, introKey.keyAdNativeIntro) && Intrinsics.areEqual(this.keyAdNativeIntroFull, introKey.keyAdNativeIntroFull);
    }
}
