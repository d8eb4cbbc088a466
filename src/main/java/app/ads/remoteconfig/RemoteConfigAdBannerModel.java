/*
 * Gson model for a banner ad entry, used as the banner field of RemoteConfigAdNativeCollap;
 * getters expose ad_id and is_show unchanged, while ad_name takes part only in equals, hashCode
 * and toString.
 */
package app.ads.remoteconfig;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigAdBannerModel {

    @SerializedName("ad_name") private String adName;
    @SerializedName("ad_id") private String adId;
    @SerializedName("is_show") private Boolean isShow;

    public final String getAdId() {
        return adId;
    }

    /**
     * No default is applied, so a missing is_show key yields null rather than false and callers
     * must handle that case.
     */
    public final Boolean getIsShow() {
        return isShow;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RemoteConfigAdBannerModel)) return false;
        RemoteConfigAdBannerModel that = (RemoteConfigAdBannerModel) o;
        return Intrinsics.areEqual(adName, that.adName) && Intrinsics.areEqual(adId, that.adId) && Intrinsics.areEqual(isShow, that.isShow);
    }

    @Override
    public final int hashCode() {
        int result = adName != null ? adName.hashCode() : 0;
        result = 31 * result + (adId != null ? adId.hashCode() : 0);
        result = 31 * result + (isShow != null ? isShow.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "RemoteConfigAdBannerModel(adName=" + adName + ", adId=" + adId + ", isShow=" + isShow + ")";
    }
}
