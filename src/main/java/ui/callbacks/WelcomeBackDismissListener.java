package ui.callbacks;

import com.obvero.ui.welcomeback.WelcomeBackActivity;

import adlisteners.AdListener2;

/**
 * Always passes false to openFullAdThenFinish. WelcomeBackFlagListener instead passes whether
 * onPrepared ran.
 */
public final class WelcomeBackDismissListener implements AdListener2 {
    public final WelcomeBackActivity activity;
    public WelcomeBackDismissListener(WelcomeBackActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onDismissed() {
        int i = WelcomeBackActivity.NO_FLAG;
        this.activity.openFullAdThenFinish(false);
    }
}
