package ui.callbacks;

import com.obvero.ui.welcomeback.WelcomeBackActivity;

import app.ads.listener.FullScreenAdListener;

public final class WelcomeBackFlagListener implements FullScreenAdListener {
    /**
     * Set by onAdShowed and never reset, so every later dismissal passes true.
     */
    public boolean adShown;
    public final WelcomeBackActivity activity;
    public WelcomeBackFlagListener(WelcomeBackActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onNextAction() {
        // Moving on before the ad was shown passes false.
        this.activity.openFullAdThenFinish(adShown);
    }
    @Override
    public final void onAdShowed() {
        adShown = true;
    }
}
