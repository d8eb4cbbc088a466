/*
 * Drives the splash screen through the whole interstitial lifecycle. Load outcomes set interLoaded
 * or interFailed, then either act at once or leave the flag for the delay check in
 * SplashTimeoutTask. A show failure or a dismissal always opens the next screen. Unlike
 * PreloadInterstitialCallback it has no handled guard, so each callback acts every time it fires.
 */
package app.ads.splash;

import com.obvero.ui.splash.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import app.ads.listener.FullScreenAdListener;

public final class SplashInterstitialCallback implements FullScreenAdListener {
    public final SplashActivity activity;

    public SplashInterstitialCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError, AdError error) {
        SplashActivity activity = this.activity;
        activity.interFailed = true;
        if (activity.delayElapsed) {
            activity.openNextScreen(false);
        }
    }

    @Override
    public final void onCancelToLoad() {
        SplashActivity activity = this.activity;
        activity.interFailed = true;
        // A cancel moves on at once when no native ad is awaited, even if the delay has not yet
        // elapsed.
        if (activity.delayElapsed || !activity.waitForNativeAd) {
            activity.openNextScreen(false);
        }
    }

    @Override
    public final void onAdFailedToShow(AdError error) {
        this.activity.openNextScreen(false);
    }

    @Override
    public final void onAdLoaded() {
        SplashActivity activity = this.activity;
        activity.interLoaded = true;
        if (activity.delayElapsed || !activity.waitForNativeAd) {
            activity.showInterSplash();
        }
    }

    @Override
    public final void onAdDismissed() {
        // true is passed only here, after a dismissal. Every other path in these splash callbacks
        // passes false.
        this.activity.openNextScreen(true);
    }
}
