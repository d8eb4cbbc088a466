/*
 * Gson model for the fan block of an interstitial config, exposing its three fields through
 * getters; the constructor's defaults (use enabled, empty ad id, no load placement) persist for
 * keys absent from the JSON.
 */
package app.ads.remoteconfig;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class IntroFanConfig {
    @SerializedName("is_use") private final Boolean isUse;
    @SerializedName("ad_id") private final String adId;
    @SerializedName("load_at") private final AdPlacement loadAt;
    public IntroFanConfig(){
        super();
        this.isUse = Boolean.TRUE;
        this.adId = "";
        this.loadAt = null;
    }

    public final String getAdId() {
        return adId;
    }

    public final AdPlacement getLoadAt() {
        return loadAt;
    }

    /**
     * Returns the boxed flag as stored; no null-to-false defaulting is applied here, unlike the
     * conversion methods in the sibling config models.
     */
    public final Boolean getUse() {
        return isUse;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IntroFanConfig)) return false;
        IntroFanConfig that = (IntroFanConfig) o;
        // loadAt is compared with ==, while the boxed and string fields go through
        // Intrinsics.areEqual, which also accepts two nulls as equal.
        return Intrinsics.areEqual(isUse, that.isUse) && Intrinsics.areEqual(adId, that.adId) && loadAt == that.loadAt;
    }

    @Override
    public final int hashCode() {
        int result = isUse != null ? isUse.hashCode() : 0;
        result = 31 * result + (adId != null ? adId.hashCode() : 0);
        result = 31 * result + (loadAt != null ? loadAt.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "IntroFanConfig(isUse=" + isUse + ", adId=" + adId + ", loadAt=" + loadAt + ")";
    }
}
