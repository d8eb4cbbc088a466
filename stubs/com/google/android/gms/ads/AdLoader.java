// Stand-in for Google Mobile Ads (AdMob): native ad loader; loadAd hands a placeholder NativeAd to the listeners (or reports a failure) on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.StandIn;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener loadedListener;
    private final AdListener adListener;

    AdLoader(NativeAd.OnNativeAdLoadedListener loadedListener, AdListener adListener) {
        this.loadedListener = loadedListener;
        this.adListener = adListener;
    }

    /**
     * The request is ignored; a placeholder NativeAd is delivered.
     */
    public void loadAd(AdRequest request) {
        StandIn.post(() -> {
            LoadAdError error = StandIn.loadError();
            if (error != null) {
                if (adListener != null) adListener.onAdFailedToLoad(error);
                return;
            }
            if (loadedListener != null) loadedListener.onNativeAdLoaded(new NativeAd(adListener));
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener loadedListener;
        private AdListener adListener;

        /**
         * Context and ad unit id are ignored here.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.loadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * Options are dropped, unlike AdMob, which applies them.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(loadedListener, adListener);
        }
    }
}
