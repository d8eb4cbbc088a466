/*
 * Ties one native ad request to NativeAdManager. The constructor fixes the context, placement and
 * container for that request, and onNativeAdLoaded writes the manager's shared nativeAd field
 * before any renderNativeAd call.
 */
package ads.nativead;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import analytics.AnalyticsLogger;

/**
 * Stores each loaded ad in the manager, destroying the one it replaces, and renders it at once
 * when the load was forced.
 */
public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdManager manager;
    public final Context context;
    public final String placement;
    public final FrameLayout container;

    public NativeAdLoadListener(NativeAdManager manager, Context context, String placement, FrameLayout container) {
        this.manager = manager;
        this.context = context;
        this.placement = placement;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "callback onNativeAdLoaded");
        NativeAd previous = manager.nativeAd;
        // The identity check keeps a repeated delivery of the same ad from destroying the ad that
        // is about to be stored.
        if (previous != null && previous != ad) {
            previous.destroy();
        }
        manager.nativeAd = ad;
        // The event name joins adKey, placement and "LdComp" with '_'.
        AnalyticsLogger.logEvent(context, manager.adKey, placement, "LdComp");
        if (manager.forceLoad) {
            manager.renderNativeAd(context, container);
        }
    }
}
