package app.ads.listener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

/**
 * Outcome of a full-screen ad (interstitial or app-open) for the screen that asked for it. Every
 * method is optional. onNextAction is the moment the caller moves on to its next screen.
 */
public interface FullScreenAdListener {
    default void onAdLoaded() {}

    default void onAdFailedToLoad(LoadAdError loadError, AdError error) {}

    /** No load was started (ads off, not shown by config or version, already loading). */
    default void onCancelToLoad() {}

    default void onAdShowed() {}

    default void onAdFailedToShow(AdError error) {}

    /** No ad could be shown (none loaded, or showing was turned off). */
    default void onAdNotAvailable() {}

    default void onAdDismissed() {}

    default void onNextAction() {}
}
