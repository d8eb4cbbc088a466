// Stand-in for the AppLovin MAX SDK (not served here): a native ad, named only as the target of MaxNativeAdView's click hook.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
