/*
 * Reacts to the preload result of the splash interstitial by setting flags on the splash activity
 * and deciding whether to move on. The handled flag is one-shot, so only the first callback of any
 * kind acts and later ones only log. A failure or cancel sets interFailed and may open the next
 * screen. A successful load sets interLoaded and shows the ad once the delay has elapsed or no
 * native ad is awaited.
 */
package app.ads.splash;

import android.util.Log;

import com.obvero.ui.splash.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import app.ads.listener.FullScreenAdListener;

public final class PreloadInterstitialCallback implements FullScreenAdListener {
    public final SplashActivity activity;
    public boolean handled;

    public PreloadInterstitialCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError, AdError error) {
        SplashActivity activity = this.activity;
        String tag = activity.TAG;
        Log.v(tag, "callback preloadInterSplash onAdFailedToLoad: " + loadError + " " + error);
        if (!this.handled) {
            this.handled = true;
            activity.interFailed = true;
            // Unlike cancel, a load failure waits for delayElapsed even when waitForNativeAd is
            // false. Before the delay ends it only records interFailed, which SplashTimeoutTask
            // step 2 reads later to open the next screen.
            if (activity.delayElapsed) {
                activity.openNextScreen(false);
            }
        }
    }

    @Override
    public final void onCancelToLoad() {
        SplashActivity activity = this.activity;
        Log.v(activity.TAG, "callback preloadInterSplash onCancelToLoad");
        if (!this.handled) {
            this.handled = true;
            activity.interFailed = true;
            if (activity.delayElapsed || !activity.waitForNativeAd) {
                activity.openNextScreen(false);
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        SplashActivity activity = this.activity;
        Log.v(activity.TAG, "interSplash preload: onAdLoaded");
        if (!this.handled) {
            this.handled = true;
            activity.interLoaded = true;
            if (activity.delayElapsed || !activity.waitForNativeAd) {
                activity.showInterSplash();
            }
        }
    }
}
