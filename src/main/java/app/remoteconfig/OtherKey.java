/*
 * Holds the four strings of the "other" section, read by Gson from the JSON keys shown. An absent
 * key leaves its field null, so the getters can return null. equals, hashCode and toString treat
 * all four fields alike and visit them in declaration order.
 */
package app.remoteconfig;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OtherKey {

    @SerializedName("key_ad_appopen_resume")
    private String keyAdAppopenResume;

    @SerializedName("key_ad_config_all")
    private String keyAdConfigAll;

    @SerializedName("key_app_config")
    private String keyAppConfig;

    @SerializedName("key_app_api_config")
    private String keyAppApiConfig;

    public final String getKeyAdAppopenResume() {
        return this.keyAdAppopenResume;
    }

    public final String getKeyAdConfigAll() {
        return this.keyAdConfigAll;
    }

    public final String getKeyAppConfig() {
        return this.keyAppConfig;
    }

    /**
     * Computes ((a * 31 + b) * 31 + c) * 31 + d over the four string hashes, with nulls as 0, so
     * an instance with every field null hashes to 0. If only keyAppConfig is set, the result is
     * its hash times 31.
     */
    public final int hashCode() {
        String str = this.keyAdAppopenResume;
        int i = 0;
        int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + (this.keyAdConfigAll == null ? 0 : this.keyAdConfigAll.hashCode())) * 31;
        String str2 = this.keyAppConfig;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.keyAppApiConfig;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    /**
     * Lists all four fields, including keyAppApiConfig, with a null printed as "null".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("OtherKey(keyAdAppopenResume=");
        sb.append(this.keyAdAppopenResume);
        sb.append(", keyAdConfigAll=");
        sb.append(this.keyAdConfigAll);
        sb.append(", keyAppConfig=");
        sb.append(this.keyAppConfig);
        sb.append(", keyAppApiConfig=");
        sb.append(this.keyAppApiConfig);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Null-safe pairwise comparison through Intrinsics.areEqual, so it agrees with hashCode, which
     * uses the same four fields.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherKey)) {
            return false;
        }
        OtherKey otherKey = (OtherKey) obj;
        return Intrinsics.areEqual(this.keyAdAppopenResume, otherKey.keyAdAppopenResume) && Intrinsics.areEqual(this.keyAdConfigAll, otherKey.keyAdConfigAll) && Intrinsics.areEqual(this.keyAppConfig, otherKey.keyAppConfig) && Intrinsics.areEqual(this.keyAppApiConfig, otherKey.keyAppApiConfig);
    }
}
