/*
 * A Runnable whose step picks one of several splash timers. Step 0 watches initialization: if
 * consent or Remote Config is still pending, it forces both done, marks initTimedOut and starts
 * ads with "timeout". Step 1 starts the full-screen ad load. Step 2 and the default step settle
 * the interstitial race against the minimum delay. Step 3 leaves the screen only when no splash ad
 * was requested.
 */
package app.ads.splash;

import com.obvero.ui.splash.SplashActivity;

import analytics.AnalyticsLogger;

public final class SplashTimeoutTask implements Runnable {
    public final int step;
    public final SplashActivity activity;

    public SplashTimeoutTask(SplashActivity splashActivity, int step) {
        this.step = step;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        int step = this.step;
        SplashActivity activity = this.activity;
        switch (step) {
            case 0:
                AnalyticsLogger.logEvent(activity, "SplHdlTiO_Do");
                // Both flags are put into the event name as text. For example, consent done and
                // Remote Config not done gives SplHdlTiO_Umptrue_Rmcffalse.
                AnalyticsLogger.logEvent(activity, "SplHdlTiO_Ump" + activity.consentDone + "_Rmcf" + activity.remoteConfigDone);
                if (activity.consentDone && activity.remoteConfigDone) {
                    AnalyticsLogger.logEvent(activity, "SplHdlTiO_InitDoneNormal");
                } else {
                    // Both flags are forced true before initAds runs, so any later check treats
                    // init as finished even though it timed out.
                    activity.consentDone = true;
                    activity.remoteConfigDone = true;
                    activity.initTimedOut = true;
                    AnalyticsLogger.logEvent(activity, "SplHdlTiO_ClInitAdTiO");
                    activity.initAds("timeout");
                }
                return;
            case 1:
                AnalyticsLogger.logEvent(activity, "initAd_SplVsBnNtDo");
                activity.loadFullScreenAd();
                return;
            case 2:
                if (activity.interLoaded) {
                    activity.showInterSplash();
                    return;
                } else if (activity.interFailed) {
                    activity.openNextScreen(false);
                    return;
                } else {
                    // Neither outcome is known yet. delayElapsed lets the load callbacks show the
                    // ad or leave on their own once the load settles.
                    activity.delayElapsed = true;
                    return;
                }
            case 3:
                // When a splash ad was requested, this step returns without doing anything.
                if (!activity.splashAdRequested) {
                    activity.openNextScreen(false);
                    return;
                }
                return;
            default:
                // Same as step 2, but skipped once the in-screen ad is done: its own step 2 takes over.
                if (!activity.inScreenAdDone) {
                    if (activity.interLoaded) {
                        activity.showInterSplash();
                        return;
                    } else if (activity.interFailed) {
                        activity.openNextScreen(false);
                        return;
                    } else {
                        activity.delayElapsed = true;
                        return;
                    }
                }
                return;
        }
    }
}
