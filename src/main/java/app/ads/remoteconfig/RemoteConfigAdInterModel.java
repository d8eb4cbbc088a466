/*
 * Gson model for an interstitial ad entry from remote config. Its getters return each parsed field
 * as stored, nulls included, and the static toInterPreloadModel derives an InterPreloadModel,
 * defaulting nulls so that only the buffer size may stay null. The fan field nests an
 * IntroFanConfig and preload an AdSetting. Fields have no initializers, so keys absent from the
 * JSON stay null. equals, hashCode and toString cover all nine fields.
 */
package app.ads.remoteconfig;

import com.google.gson.annotations.SerializedName;

import app.ads.config.AdSetting;

import app.ads.inter.InterPreloadModel;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigAdInterModel {
    @SerializedName("ad_name") private String adName;
    @SerializedName("ad_id") private String adId;
    @SerializedName("is_show") private Boolean isShow;
    @SerializedName("ad_mode") private String adMode;
    @SerializedName("is_preload_after_show_ad") private Boolean isPreloadAfterShowAd;
    @SerializedName("is_show_next_activity_before_ad") private Boolean isShowNextActivityBeforeAd;
    @SerializedName("fan") private IntroFanConfig fan;
    /**
     * Its JSON key is the camel-case "nativeAfter", unlike the snake_case keys of the other
     * fields, so the remote config must use that exact spelling.
     */
    @SerializedName("nativeAfter") private String nativeAfter;
    @SerializedName("preload") private AdSetting preload;

    /**
     * Reads only preload, adName, isShow and isShowNextActivityBeforeAd; adId, adMode, fan,
     * nativeAfter and isPreloadAfterShowAd are not carried over. For example ad_name "inter_home",
     * is_show null and no preload block give InterPreloadModel("", "inter_home", false, false,
     * null). The argument must not be null, since its fields are read directly.
     */
    public static InterPreloadModel toInterPreloadModel(RemoteConfigAdInterModel remoteConfigAdModel) {
        AdSetting setting = remoteConfigAdModel.preload;
        // The preload id, not ad_id, becomes the resulting model's id.
        String id = (setting != null) ? setting.getId() : null;
        if (id == null) {
            id = "";
        }

        String adName = remoteConfigAdModel.adName;
        if (adName == null) {
            adName = "";
        }

        Boolean show = remoteConfigAdModel.isShow;
        boolean isShow = show != null ? show.booleanValue() : false;

        Boolean beforeAd = remoteConfigAdModel.isShowNextActivityBeforeAd;
        // True only for an explicit TRUE; false and null both give false.
        boolean isShowNextActivityBeforeAd = Intrinsics.areEqual(beforeAd, Boolean.TRUE);

        AdSetting setting2 = remoteConfigAdModel.preload;
        // Left null when the preload block or its buffer size is absent, so the result's
        // bufferSize needs a null check before unboxing.
        Integer bufferSize = setting2 != null ? setting2.getBufferSize() : null;

        return new InterPreloadModel(id, adName, isShowNextActivityBeforeAd, isShow, bufferSize);
    }

    public final String getAdId() {
        return adId;
    }

    public final String getAdMode() {
        return adMode;
    }

    public final String getAdName() {
        return adName;
    }

    public final IntroFanConfig getFan() {
        return fan;
    }

    public final String getNativeAfter() {
        return nativeAfter;
    }

    public final AdSetting getPreload() {
        return preload;
    }

    public final Boolean getIsPreloadAfterShowAd() {
        return isPreloadAfterShowAd;
    }

    public final Boolean getIsShow() {
        return isShow;
    }

    public final Boolean getIsShowNextActivityBeforeAd() {
        return isShowNextActivityBeforeAd;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RemoteConfigAdInterModel)) return false;
        RemoteConfigAdInterModel that = (RemoteConfigAdInterModel) o;
        return Intrinsics.areEqual(adName, that.adName) && Intrinsics.areEqual(adId, that.adId) && Intrinsics.areEqual(isShow, that.isShow) && Intrinsics.areEqual(adMode, that.adMode) && Intrinsics.areEqual(isPreloadAfterShowAd, that.isPreloadAfterShowAd) && Intrinsics.areEqual(isShowNextActivityBeforeAd, that.isShowNextActivityBeforeAd) && Intrinsics.areEqual(fan, that.fan) && Intrinsics.areEqual(nativeAfter, that.nativeAfter) && Intrinsics.areEqual(preload, that.preload);
    }

    @Override
    public final int hashCode() {
        int result = adName != null ? adName.hashCode() : 0;
        result = 31 * result + (adId != null ? adId.hashCode() : 0);
        result = 31 * result + (isShow != null ? isShow.hashCode() : 0);
        result = 31 * result + (adMode != null ? adMode.hashCode() : 0);
        result = 31 * result + (isPreloadAfterShowAd != null ? isPreloadAfterShowAd.hashCode() : 0);
        result = 31 * result + (isShowNextActivityBeforeAd != null ? isShowNextActivityBeforeAd.hashCode() : 0);
        result = 31 * result + (fan != null ? fan.hashCode() : 0);
        result = 31 * result + (nativeAfter != null ? nativeAfter.hashCode() : 0);
        result = 31 * result + (preload != null ? preload.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "RemoteConfigAdInterModel(adName=" + adName + ", adId=" + adId + ", isShow=" + isShow + ", adMode=" + adMode + ", isPreloadAfterShowAd=" + isPreloadAfterShowAd + ", isShowNextActivityBeforeAd=" + isShowNextActivityBeforeAd + ", fan=" + fan + ", nativeAfter=" + nativeAfter + ", preload=" + preload + ")";
    }
}
