/*
 * Sends each banner outcome the splash screen listens for (load failure, close and impression) to
 * the same static continueAfterBanner call, so the splash flow resumes on whichever comes first.
 */
package app.ads.splash;

import com.obvero.ui.splash.SplashActivity;
import com.google.android.gms.ads.LoadAdError;

import app.ads.callback.AdCallbacks;

public final class SplashBannerCallback implements AdCallbacks {
    public final SplashActivity activity;

    public SplashBannerCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // There is no handled guard here, so each later callback calls continueAfterBanner again.
        SplashActivity.continueAfterBanner(this.activity);
    }

    @Override
    public final void onAdClosed() {
        SplashActivity.continueAfterBanner(this.activity);
    }

    @Override
    public final void onAdImpression() {
        SplashActivity.continueAfterBanner(this.activity);
    }
}
