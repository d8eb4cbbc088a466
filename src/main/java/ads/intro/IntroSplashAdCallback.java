/*
 * Turns full-screen ad outcomes into the next step of either the intro or the splash screen,
 * chosen by kind at construction. For intro kinds, a dismissed ad reports true to
 * showInterstitialAd, while a failed show or an unavailable ad reports false. Splash kinds call
 * openNextScreen(false) for all three outcomes, so the splash screen receives the same argument
 * whatever happened.
 */
package ads.intro;

import androidx.appcompat.app.AppCompatActivity;

import com.obvero.ui.intro.IntroActivity;
import com.obvero.ui.splash.SplashActivity;
import com.google.android.gms.ads.AdError;

import app.ads.listener.FullScreenAdListener;

// Kinds 0 and 1 serve IntroActivity, any other kind serves SplashActivity.
public final class IntroSplashAdCallback implements FullScreenAdListener {
    @Override
    public final void onAdFailedToShow(AdError error) {
        // Kinds 0 and 1 take identical branches. The casts require activity to be an IntroActivity
        // for those kinds and a SplashActivity for any other kind, or a ClassCastException is
        // thrown.
        switch (kind) {
            case 0:
                ((IntroActivity)
                        activity).showInterstitialAd(false);
                break;
            case 1:
                ((IntroActivity)
                        activity).showInterstitialAd(false);
                break;
            default:
                SplashActivity splashActivity = ((SplashActivity)
                        activity);
                splashActivity.openNextScreen(false);
                break;
        }
    }

    @Override
    public final void onAdDismissed() {
        boolean adShown;
        switch (kind) {
            case 0:
                // Dismissal is the only outcome that passes true to showInterstitialAd.
                adShown = true;
                ((IntroActivity)
                                activity).showInterstitialAd(adShown);
                break;
            case 1:
                adShown = true;
                ((IntroActivity)
                        activity).showInterstitialAd(adShown);
                break;
            default:
                ((SplashActivity)
                                activity).openNextScreen(false);
        }

    }

    @Override
    public final void onAdNotAvailable() {
        boolean adShown;
        switch (kind) {
            case 0:
                adShown = false;
                ((IntroActivity)
                                activity).showInterstitialAd(adShown);
                break;
            case 1:
                adShown = false;
                ((IntroActivity)
                        activity).showInterstitialAd(adShown);
                break;
            default:
                ((SplashActivity)
                                activity).openNextScreen(false);
        }

    }

    /**
     * Selects the target screen and is final, so every callback on one instance routes to the same
     * screen.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public IntroSplashAdCallback(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
