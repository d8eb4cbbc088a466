package ui.callbacks;

import com.obvero.ui.welcomeback.WelcomeBackActivity;

import app.ads.listener.FullScreenAdListener;

/**
 * Always passes false to openFullAdThenFinish. WelcomeBackFlagListener instead passes whether
 * the ad was shown (onAdShowed).
 */
public final class WelcomeBackDismissListener implements FullScreenAdListener {
    public final WelcomeBackActivity activity;
    public WelcomeBackDismissListener(WelcomeBackActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onNextAction() {
        this.activity.openFullAdThenFinish(false);
    }
}
