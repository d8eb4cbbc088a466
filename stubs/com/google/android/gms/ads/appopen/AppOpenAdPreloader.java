// Stand-in for Google Mobile Ads (AdMob): app-open preload API over a placeholder buffer.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.internal.PreloadBuffer;
import com.google.android.gms.ads.preload.PreloadCallbackV2;
import com.google.android.gms.ads.preload.PreloadConfiguration;

public final class AppOpenAdPreloader {
    /**
     * Ads are built locally, never requested from the network.
     */
    private static final PreloadBuffer<AppOpenAd> BUFFER = new PreloadBuffer<>(() -> new AppOpenAd() {});

    private AppOpenAdPreloader() {}

    public static boolean start(String adUnitId, PreloadConfiguration config, PreloadCallbackV2 callback) {
        return BUFFER.start(adUnitId, config, callback);
    }

    public static boolean isAdAvailable(String adUnitId) {
        return BUFFER.isAdAvailable(adUnitId);
    }

    public static AppOpenAd pollAd(String adUnitId) {
        return BUFFER.pollAd(adUnitId);
    }
}
