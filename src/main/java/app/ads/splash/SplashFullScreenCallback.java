/*
 * A one-shot listener for the splash app-open ad: the handled flag lets only the first of a
 * failure, a proceedToMain call or a load act. A failure or proceed opens the next screen with
 * false. A load passes the ad to AppOpenResumeManager with a step-0 SplashDispatchCallback, whose
 * onNextAction opens the next screen.
 */
package app.ads.splash;

import app.appopen.AppOpenResumeManager;

import com.obvero.ui.splash.SplashActivity;

import listeners.FullScreenListener;

public final class SplashFullScreenCallback implements FullScreenListener {
    public final SplashActivity activity;
    public boolean handled;

    public SplashFullScreenCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onAdFailed() {
        if (!this.handled) {
            this.handled = true;
            this.activity.openNextScreen(false);
        }
    }

    public final void proceedToMain() {
        if (!this.handled) {
            this.handled = true;
            this.activity.openNextScreen(false);
        }
    }

    @Override
    public final void onAdLoaded() {
        if (!this.handled) {
            this.handled = true;
            SplashActivity splashActivity = this.activity;
            AppOpenResumeManager.showAd(splashActivity, new SplashDispatchCallback(splashActivity, 0));
        }
    }
}
