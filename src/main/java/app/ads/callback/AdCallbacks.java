package app.ads.callback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Outcome of an in-screen ad (banner or native) for the screen that shows it. Every method is
 * optional.
 */
public interface AdCallbacks {
    default void onAdFailedToLoad(LoadAdError error) {}

    default void onAdImpression() {}

    default void onAdSwipeGestureClicked() {}

    default void onAdClosed() {}

    /** A load was not started (turned off, hidden by version, already loading, no layout). */
    default void onLoadSkipped() {}

    /** Nothing was shown (turned off, hidden by version, no ad, no layout). */
    default void onShowSkipped() {}

    /** A preloaded ad could not be shown (no ad view or no preloaded ad). */
    default void onShowFailed() {}

    /** The config keeps the ad from loading at all. */
    default void onAdUnavailable() {}

    default void onClicksDisabled(NativeAdView adView) {}
}
