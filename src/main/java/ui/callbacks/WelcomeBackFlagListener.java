package ui.callbacks;

import com.obvero.ui.welcomeback.WelcomeBackActivity;

import adlisteners.AdListener2;

public final class WelcomeBackFlagListener implements AdListener2 {
    /**
     * Set by onPrepared and never reset, so every later dismissal passes true.
     */
    public boolean pending;
    public final WelcomeBackActivity activity;
    public WelcomeBackFlagListener(WelcomeBackActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onDismissed() {
        // A dismissal before onPrepared passes false.
        boolean prepared = pending;
        int i = WelcomeBackActivity.NO_FLAG;
        this.activity.openFullAdThenFinish(prepared);
    }
    @Override
    public final void onPrepared() {
        pending = true;
    }
}
