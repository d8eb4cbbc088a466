package app.ads.splash;

import com.obvero.ui.splash.SplashActivity;

import kb.AnalyticsLogger;

/**
 * One runnable type serves several splash delays; step picks the behaviour, and values above 3
 * take the default branch.
 */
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
                int i = SplashActivity.defaultCounter;
                AnalyticsLogger.logEvent(activity, "SplHdlTiO_Do");
                // Booleans are appended as text, e.g. "SplHdlTiO_Umptrue_Rmcffalse".
                AnalyticsLogger.logEvent(activity, "SplHdlTiO_Ump" + activity.umpDone + "_Rmcf" + activity.remoteConfigDone);
                if (activity.umpDone && activity.remoteConfigDone) {
                    AnalyticsLogger.logEvent(activity, "SplHdlTiO_InitDoneNormal");
                } else {
                    // Both flags are forced true and the timeout recorded before initAds runs, so
                    // from here on they read as complete.
                    activity.umpDone = true;
                    activity.remoteConfigDone = true;
                    activity.initTimedOut = true;
                    AnalyticsLogger.logEvent(activity, "SplHdlTiO_ClInitAdTiO");
                    activity.initAds("timeout");
                }
                return;
            case 1:
                int i2 = SplashActivity.defaultCounter;
                AnalyticsLogger.logEvent(activity, "initAd_SplVsBnNtDo");
                activity.loadSplashAds();
                return;
            case 2:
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
            case 3:
                // Moves on only when no interstitial was shown. A shown one advances through its
                // own dismissal callback.
                if (!activity.interShown) {
                    activity.openNextScreen(false);
                    return;
                }
                return;
            default:
                // Same as step 2, but skipped entirely once the delay has been cancelled.
                if (!activity.delayCancelled) {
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
