/*
 * Holds the six strings of the "splash" section, each read by Gson from the JSON key shown and
 * null when that key is absent. Several getters use shorter names than the fields they return.
 * equals, hashCode and toString cover all six fields in declaration order.
 */
package app.remoteconfig;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SplashKey {

    @SerializedName("key_ad_native_splash")
    private String keyAdNativeSplash;

    @SerializedName("key_screen_splash")
    private String keyScreenSplash;

    @SerializedName("key_ad_splash")
    private String keyAdSplash;

    @SerializedName("key_ad_banner_splash")
    private String keyAdBannerSplash;

    @SerializedName("key_ad_inter_splash")
    private String keyAdInterSplash;

    @SerializedName("key_ad_open_splash")
    private String keyAdOpenSplash;

    /**
     * getBanner, getInter, getNative and getOpen return keyAdBannerSplash, keyAdInterSplash,
     * keyAdNativeSplash and keyAdOpenSplash respectively. A null from any of them means the JSON
     * omitted that key.
     */
    public final String getBanner() {
        return this.keyAdBannerSplash;
    }

    public final String getInter() {
        return this.keyAdInterSplash;
    }

    public final String getNative() {
        return this.keyAdNativeSplash;
    }

    public final String getOpen() {
        return this.keyAdOpenSplash;
    }

    public final String getKeyScreenSplash() {
        return this.keyScreenSplash;
    }

    /**
     * A six-step fold by 31 with null as 0. The first field's hash ends up multiplied by 28629151
     * (31 to the fifth power), and the last field, keyAdOpenSplash, is added unmultiplied.
     */
    public final int hashCode() {
        String str = this.keyAdNativeSplash;
        int i = 0;
        int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + (this.keyScreenSplash == null ? 0 : this.keyScreenSplash.hashCode())) * 31;
        String str2 = this.keyAdSplash;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.keyAdBannerSplash;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.keyAdInterSplash;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.keyAdOpenSplash;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }

    /**
     * Labels each value with its field name, which differs from the short getter names above.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("SplashKey(keyAdNativeSplash=");
        sb.append(this.keyAdNativeSplash);
        sb.append(", keyScreenSplash=");
        sb.append(this.keyScreenSplash);
        sb.append(", keyAdSplash=");
        sb.append(this.keyAdSplash);
        sb.append(", keyAdBannerSplash=");
        sb.append(this.keyAdBannerSplash);
        sb.append(", keyAdInterSplash=");
        sb.append(this.keyAdInterSplash);
        sb.append(", keyAdOpenSplash=");
        sb.append(this.keyAdOpenSplash);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Equal only when all six strings match pairwise under Intrinsics.areEqual, which keeps it
     * consistent with hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplashKey)) {
            return false;
        }
        SplashKey splashKey = (SplashKey) obj;
        return Intrinsics.areEqual(this.keyAdNativeSplash, splashKey.keyAdNativeSplash) && Intrinsics.areEqual(this.keyScreenSplash, splashKey.keyScreenSplash) && Intrinsics.areEqual(this.keyAdSplash, splashKey.keyAdSplash) && Intrinsics.areEqual(this.keyAdBannerSplash, splashKey.keyAdBannerSplash) && Intrinsics.areEqual(this.keyAdInterSplash, splashKey.keyAdInterSplash) && Intrinsics.areEqual(this.keyAdOpenSplash, splashKey.keyAdOpenSplash);
    }
}
