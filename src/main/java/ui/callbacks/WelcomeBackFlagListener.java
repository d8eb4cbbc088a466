package ui.callbacks;

import com.obvero.ui.welcomeback.WelcomeBackActivity;

import app.ads.listener.FullScreenAdListener;

public final class WelcomeBackFlagListener implements FullScreenAdListener {
    /**
     * Set by onAdShowed and never reset, so every later dismissal passes true.
     */
    public boolean pending;
    public final WelcomeBackActivity activity;
    public WelcomeBackFlagListener(WelcomeBackActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onNextAction() {
        // Moving on before the ad was shown passes false.
        boolean prepared = pending;
        int i = WelcomeBackActivity.NO_FLAG;
        this.activity.openFullAdThenFinish(prepared);
    }
    @Override
    public final void onAdShowed() {
        pending = true;
    }
}
