/*
 * Immutable value holding the interstitial preload settings that
 * RemoteConfigAdInterModel.toInterPreloadModel builds from remote config, with equals, hashCode
 * and toString over all five fields. That converter always supplies non-null id and adName and
 * leaves only bufferSize possibly null.
 */
package app.ads.inter;

import app.util.StringBuilderUtil;

import hashing.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class InterPreloadModel {
    /**
     * Taken from the preload block's id, not from the interstitial's own ad_id, and empty when
     * that block or its id is missing.
     */
    public final String id;
    public final String adName;
    public final boolean isShowNextActivityBeforeAd;
    public final boolean isShow;
    public final Integer bufferSize;

    public InterPreloadModel(String id, String adName, boolean isShowNextActivityBeforeAd, boolean isShow, Integer bufferSize) {
        this.id = id;
        this.adName = adName;
        this.isShowNextActivityBeforeAd = isShowNextActivityBeforeAd;
        this.isShow = isShow;
        this.bufferSize = bufferSize;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InterPreloadModel)) return false;
        InterPreloadModel that = (InterPreloadModel) o;
        return Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(adName, that.adName) && isShowNextActivityBeforeAd == that.isShowNextActivityBeforeAd && isShow == that.isShow && Intrinsics.areEqual(bufferSize, that.bufferSize);
    }

    @Override
    public final int hashCode() {
        // id must be non-null here because id.hashCode() is called directly; the 31-multiplier
        // chain then passes adName and the two flags, in field order, through the helper calls.
        int result = StringBuilderUtil.hashBoolean(StringBuilderUtil.hashBoolean(HashUtil.hashString(id.hashCode() * 31, 31, adName), 31, isShowNextActivityBeforeAd), 31, isShow);
        // bufferSize is added last without a further 31 multiplier, contributing 0 when null.
        result = result + (bufferSize != null ? bufferSize.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "InterPreloadModel(id=" + id + ", adName=" + adName + ", isShowNextActivityBeforeAd=" + isShowNextActivityBeforeAd + ", isShow=" + isShow + ", bufferSize=" + bufferSize + ")";
    }
}
