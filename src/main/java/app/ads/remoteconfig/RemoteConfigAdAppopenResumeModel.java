/*
 * Gson model for the app-open resume ad setting; toAdModel turns its nullable parsed fields into a
 * ResumeModel with a nested PreloadConfig, replacing each missing value with a fixed default
 * except the buffer size. equals, hashCode and toString cover all four fields.
 */
package app.ads.remoteconfig;

import com.google.gson.annotations.SerializedName;

import app.ads.config.AdSetting;

import app.ads.model.ResumeModel;

import app.ads.preloadmodel.PreloadConfig;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigAdAppopenResumeModel {
    @SerializedName("ad_name") private String adName;
    @SerializedName("ad_id") private String adId;
    @SerializedName("is_show") private Boolean isShow;
    @SerializedName("preload") private AdSetting preload;

    /**
     * For example, a config holding only ad_id "x" and no preload block yields ResumeModel("x",
     * "", false, PreloadConfig("", false, null)).
     */
    public final ResumeModel toAdModel(){
        String adId = ((this.adId == null) ? "" : this.adId);
        String adName = ((this.adName == null) ? "" : this.adName);
        boolean isShow = ((this.isShow == null) ? false : this.isShow);
        String preloadId = preload != null ? preload.getId() : null;
        // The preload flag is true only when the block exists and its isUse equals Boolean.TRUE,
        // so false and null both disable it; a missing block or missing buffer size passes null
        // on.
        PreloadConfig preconfig = new PreloadConfig(preloadId != null ? preloadId : "", this.preload != null && Intrinsics.areEqual(this.preload.getIsUse(), Boolean.TRUE), this.preload != null ? this.preload.getBufferSize() : null);

        return new ResumeModel(adId, adName, isShow, preconfig);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RemoteConfigAdAppopenResumeModel)) return false;
        RemoteConfigAdAppopenResumeModel that = (RemoteConfigAdAppopenResumeModel) o;
        return Intrinsics.areEqual(adName, that.adName) && Intrinsics.areEqual(adId, that.adId) && Intrinsics.areEqual(isShow, that.isShow) && Intrinsics.areEqual(preload, that.preload);
    }

    @Override
    public final int hashCode() {
        int result = adName != null ? adName.hashCode() : 0;
        result = 31 * result + (adId != null ? adId.hashCode() : 0);
        result = 31 * result + (isShow != null ? isShow.hashCode() : 0);
        result = 31 * result + (preload != null ? preload.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "RemoteConfigAdAppopenResumeModel(adName=" + adName + ", adId=" + adId + ", isShow=" + isShow + ", preload=" + preload + ")";
    }
}
