/*
 * A full-screen listener whose step picks the action after the ad. Step 0 treats the host as the
 * splash activity and opens its next screen. Any other step treats the host as a welcome-back
 * activity and finishes it.
 */
package app.ads.splash;

import androidx.appcompat.app.AppCompatActivity;

import com.obvero.ui.splash.SplashActivity;
import com.obvero.ui.welcomeback.WelcomeBackActivity;

import listeners.FullScreenListener;

public final class SplashDispatchCallback implements FullScreenListener {
    public final int step;
    public final AppCompatActivity host;

    public SplashDispatchCallback(AppCompatActivity host, int step) {
        this.step = step;
        this.host = host;
    }

    @Override
    public final void onNextAction() {
        int step = this.step;
        AppCompatActivity host = this.host;
        switch (step) {
            case 0:
                // The cast throws ClassCastException if step 0 gets a host that is not a
                // SplashActivity. SplashFullScreenCallback always pairs step 0 with the splash
                // activity.
                SplashActivity splashActivity = (SplashActivity) host;
                splashActivity.openNextScreen(false);
                return;
            default:
                ((WelcomeBackActivity) host).finish();
                return;
        }
    }
}
