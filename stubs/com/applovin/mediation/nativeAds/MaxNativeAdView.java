// Stand-in for the AppLovin MAX SDK (not served here): the click hook of a native ad's views (obfuscated b); no MAX ad is ever loaded here, so a click reports nothing.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, View view) {
    }
}
