// Stand-in for Google Mobile Ads (AdMob): events of a preloader (all no-ops here).
package com.google.android.gms.ads.preload;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.ResponseInfo;

public abstract class PreloadCallbackV2 {
    public void onAdPreloaded(String adUnitId, ResponseInfo responseInfo) {}

    public void onAdFailedToPreload(String adUnitId, AdError error) {}

    public void onAdsExhausted(String adUnitId) {}
}
