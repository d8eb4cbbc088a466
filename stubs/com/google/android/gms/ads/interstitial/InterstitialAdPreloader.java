// Stand-in for Google Mobile Ads (AdMob): interstitial preload API over a placeholder buffer.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.internal.PreloadBuffer;
import com.google.android.gms.ads.preload.PreloadCallbackV2;
import com.google.android.gms.ads.preload.PreloadConfiguration;

public final class InterstitialAdPreloader {
    /**
     * Each ad this buffer hands out is a new empty placeholder subclass, not an ad loaded from the
     * network as in the real SDK.
     */
    private static final PreloadBuffer<InterstitialAd> BUFFER = new PreloadBuffer<>(() -> new InterstitialAd() {});

    private InterstitialAdPreloader() {}

    public static boolean start(String adUnitId, PreloadConfiguration config, PreloadCallbackV2 callback) {
        return BUFFER.start(adUnitId, config, callback);
    }

    public static boolean isAdAvailable(String adUnitId) {
        return BUFFER.isAdAvailable(adUnitId);
    }

    public static InterstitialAd pollAd(String adUnitId) {
        return BUFFER.pollAd(adUnitId);
    }
}
