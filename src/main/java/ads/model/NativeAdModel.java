/*
 * Holds the settings for one native ad slot as an immutable value: ids, reload rules, a preload
 * cap and close-button options. Equality and hashing cover all nine fields, so two models built
 * from the same settings behave as the same key in hash-based collections. toString lists every
 * field.
 */
package ads.model;

import ads.AdPosition;

import app.util.StringBuilderUtil;

import hashing.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdModel {
    public final String adId;
    public final String adName;
    public final boolean isReloadWhenResume;
    public final boolean isReloadWhenVideoEnd;
    public final long reloadTimeWhenNotVideo;
    public final int maxPreload;
    public final boolean showBtnClose;
    public final int delayShowBtn;
    public final AdPosition closePosition;

    public NativeAdModel(String adId, String adName, boolean isReloadWhenResume, boolean isReloadWhenVideoEnd, long reloadTimeWhenNotVideo, int maxPreload, boolean showBtnClose, int delayShowBtn, AdPosition closePosition) {
        this.adId = adId;
        this.adName = adName;
        this.isReloadWhenResume = isReloadWhenResume;
        this.isReloadWhenVideoEnd = isReloadWhenVideoEnd;
        this.reloadTimeWhenNotVideo = reloadTimeWhenNotVideo;
        this.maxPreload = maxPreload;
        this.showBtnClose = showBtnClose;
        this.delayShowBtn = delayShowBtn;
        this.closePosition = closePosition;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof NativeAdModel)) {
            return false;
        } else {
            NativeAdModel other = (NativeAdModel)object;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so the
            // adId and adName comparisons accept null.
            if (!Intrinsics.areEqual(this.adId, other.adId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.adName, other.adName)) {
                return false;
            } else if (this.isReloadWhenResume != other.isReloadWhenResume) {
                return false;
            } else if (this.isReloadWhenVideoEnd != other.isReloadWhenVideoEnd) {
                return false;
            } else if (this.reloadTimeWhenNotVideo != other.reloadTimeWhenNotVideo) {
                return false;
            } else if (this.maxPreload != other.maxPreload) {
                return false;
            } else if (showBtnClose != other.showBtnClose) {
                return false;
            } else if (delayShowBtn != other.delayShowBtn) {
                return false;
            } else {
                // closePosition is compared with ==, that is by reference identity rather than by
                // equals.
                return this.closePosition == other.closePosition;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds each field into a running value in declaration order, multiplying by 31 at each
        // step. adId and closePosition are dereferenced directly, so hashCode throws
        // NullPointerException if either is null.
        int result = HashUtil.hashString(this.adId.hashCode() * 31, 31, this.adName);
        result = StringBuilderUtil.hashBoolean(StringBuilderUtil.hashBoolean(result, 31, this.isReloadWhenResume), 31, this.isReloadWhenVideoEnd);
        // Long.hashCode mixes the upper and lower 32 bits of the value. For reloadTimeWhenNotVideo
        // = 5000 it returns 5000, which is added to the running value before the next multiply by
        // 31.
        result = (Long.hashCode(this.reloadTimeWhenNotVideo) + result) * 31;
        result = StringBuilderUtil.hashBoolean((Integer.hashCode(this.maxPreload) + result) * 31, 31, this.showBtnClose);
        result = (Integer.hashCode(this.delayShowBtn) + result) * 31;
        return this.closePosition.hashCode() + result;
    }

    @Override
    public String toString() {
        // The printed label is NativeModel, not the class name.
        return "NativeModel(adId=" + this.adId + ", adName=" + this.adName + ", isReloadWhenResume=" +
                this.isReloadWhenResume + ", isReloadWhenVideoEnd=" + this.isReloadWhenVideoEnd + ", reloadTimeWhenNotVideo=" + this.reloadTimeWhenNotVideo + ", maxPreload=" + this.maxPreload+ ", showBtnClose=" + this.showBtnClose + ", delayShowBtn=" + this.delayShowBtn + ", closePosition=" + closePosition + ")";
    }

}
