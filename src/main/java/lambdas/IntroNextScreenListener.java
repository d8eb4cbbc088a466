package lambdas;

import android.app.Activity;

import app.ads.listener.FullScreenAdListener;

import navigation.ActivityNavigator;

/**
 * Listener of the intro1 last-slide interstitial (kind 21: the screen's own SimpleInterstitial, 22:
 * the preloaded one): when the ad flow moves on, the next screen opens and the intro closes.
 */
public final class IntroNextScreenListener implements FullScreenAdListener {
    public final int kind;
    public final Activity activity;
    public final String nextScreen;

    public IntroNextScreenListener(int kind, Activity activity, String nextScreen) {
        this.kind = kind;
        this.activity = activity;
        this.nextScreen = nextScreen;
    }

    @Override
    public void onNextAction() {
        ActivityNavigator.openNext(activity, nextScreen, null, false, null);
    }
}
