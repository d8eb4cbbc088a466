/*
 * Relays native-ad events to the intro screen held in activity. Skipped loads, skipped shows and
 * failed loads all mark the intro ad visible, refresh its visibility, remove placeholders and then
 * set up the view pager. An impression does only the first two of those steps, and a swipe-gesture
 * click only writes a verbose log line.
 */
package ads.intro;

import android.util.Log;

import com.obvero.ui.intro.IntroActivity;
import com.google.android.gms.ads.LoadAdError;

import app.ads.callback.AdCallbacks;

public final class IntroNativeAdListener
        implements AdCallbacks {
    @Override
    public void onLoadSkipped() {
        activity.setIntroAdVisible(true);
        this.activity.updateNativeAdVisibility(this.activity);
        this.activity.removePlaceholders(this.activity);
        this.activity.setupViewPager();
    }

    @Override
    public void onShowSkipped() {
        activity.setIntroAdVisible(true);
        this.activity.updateNativeAdVisibility(this.activity);
        this.activity.removePlaceholders(this.activity);
        this.activity.setupViewPager();
    }

    @Override
    public void onAdSwipeGestureClicked() {
        Log.v("B9Default_IntroActivityTag", "ad native fullscreen - onAdSwipeGestureClicked");

    }

    @Override
    public void onAdImpression() {
        // Unlike the skip and failure paths, an impression neither removes placeholders nor sets
        // up the view pager.
        activity.setIntroAdVisible(true);
        this.activity.updateNativeAdVisibility(this.activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.setIntroAdVisible(true);
        this.activity.updateNativeAdVisibility(this.activity);
        this.activity.removePlaceholders(this.activity);
        this.activity.setupViewPager();
    }

    public final IntroActivity activity;

    public IntroNativeAdListener(IntroActivity activity) {
        this.activity = activity;
    }
}
