/*
 * Gson model for a collapsible native ad with an optional close button. toCollapseModel merges the
 * nested native settings with this object's close-button fields into a NativeAdModel, turning
 * every null into a fixed default so the result holds no missing values. The nested banner entry
 * is not used by the conversion and is reachable through getBanner. equals, hashCode and toString
 * cover all five fields.
 */
package app.ads.remoteconfig;

import com.google.gson.annotations.SerializedName;

import com.obvero.a1_common_utils.model_remote_config.ads.RemoteConfigAdNativeModel;

import ads.model.NativeAdModel;

import ads.AdPosition;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigAdNativeCollap {
    @SerializedName("showBtnClose") private Boolean showBtnClose;
    @SerializedName("delayShowBtn") private Integer delayShowBtn;
    @SerializedName("closePosition") private AdPosition closePosition;
    @SerializedName("native") private RemoteConfigAdNativeModel nativeModel;
    @SerializedName("banner") private RemoteConfigAdBannerModel banner;

    public final RemoteConfigAdBannerModel getBanner() {
        return banner;
    }

    public final RemoteConfigAdNativeModel getNativeModel() {
        return nativeModel;
    }

    /**
     * For example, nativeModel null, showBtnClose TRUE, delayShowBtn null and closePosition
     * BOTTOM_LEFT give NativeAdModel("", "", false, false, 0L, 0, true, 0, BOTTOM_LEFT).
     */
    public final NativeAdModel toCollapseModel() {
        // Each value from the nested native model falls back to its default both when that model
        // is missing and when its own getter returns null; the assignment inside the condition
        // lets the getter run only once.
        String id = ((this.nativeModel == null || (id = this.nativeModel.getAdId()) == null) ? "" : id);
        String nativeName = ((this.nativeModel == null || (nativeName = this.nativeModel.getAdName()) == null) ? "" : nativeName);
        boolean isReloadWhenResume = (this.nativeModel != null && Intrinsics.areEqual(this.nativeModel.getIsReloadWhenResume(), Boolean.TRUE));

        boolean isReloadWhenVideoEnd = (this.nativeModel != null && Intrinsics.areEqual(this.nativeModel.getIsReloadWhenVideoEnd(), Boolean.TRUE));

        Long reloadTime;
        // A missing reload time becomes 0L and a missing preload count becomes 0.
        long reloadTimeWhenNotVideo = ((this.nativeModel == null || (reloadTime = this.nativeModel.getReloadTimeWhenNotVideo()) == null) ? 0L : reloadTime);
        Integer preloadCount;
        int maxPreload = ((this.nativeModel == null || (preloadCount = this.nativeModel.getMaxPreload()) == null) ? 0 : preloadCount);
        // The close button shows only for an explicit TRUE, and a null delay below becomes 0.
        boolean showBtnCloseCollap = Intrinsics.areEqual(showBtnClose, Boolean.TRUE);

        int delayShowBtnCollap = ((this.delayShowBtn == null) ? 0 : this.delayShowBtn);

        // A null position defaults to TOP_RIGHT; the switch maps TOP_LEFT, BOTTOM_LEFT and
        // BOTTOM_RIGHT to themselves and sends every other constant to TOP_RIGHT through default.
        AdPosition position = closePosition == null ? AdPosition.TOP_RIGHT :
                switch (closePosition) {
                    case TOP_LEFT -> AdPosition.TOP_LEFT;
                    case BOTTOM_LEFT -> AdPosition.BOTTOM_LEFT;
                    case BOTTOM_RIGHT -> AdPosition.BOTTOM_RIGHT;
                    default -> AdPosition.TOP_RIGHT;
                };


        return new NativeAdModel(id,  nativeName, isReloadWhenResume, isReloadWhenVideoEnd, reloadTimeWhenNotVideo, maxPreload, showBtnCloseCollap, delayShowBtnCollap, position);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RemoteConfigAdNativeCollap)) return false;
        RemoteConfigAdNativeCollap that = (RemoteConfigAdNativeCollap) o;
        return Intrinsics.areEqual(showBtnClose, that.showBtnClose) && Intrinsics.areEqual(delayShowBtn, that.delayShowBtn) && closePosition == that.closePosition && Intrinsics.areEqual(nativeModel, that.nativeModel) && Intrinsics.areEqual(banner, that.banner);
    }

    @Override
    public final int hashCode() {
        int result = showBtnClose != null ? showBtnClose.hashCode() : 0;
        result = 31 * result + (delayShowBtn != null ? delayShowBtn.hashCode() : 0);
        result = 31 * result + (closePosition != null ? closePosition.hashCode() : 0);
        result = 31 * result + (nativeModel != null ? nativeModel.hashCode() : 0);
        result = 31 * result + (banner != null ? banner.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The label "native=" follows the JSON key rather than the field name nativeModel.
        return "RemoteConfigAdNativeCollap(showBtnClose=" + showBtnClose + ", delayShowBtn=" + delayShowBtn + ", closePosition=" + closePosition + ", native=" + nativeModel + ", banner=" + banner + ")";
    }
}
