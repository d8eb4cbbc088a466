/*
 * Relays Google Mobile Ads native-ad callbacks for one placement into a shared NativeAdManager. It
 * reads and writes the manager's fields directly, so the manager holds the state that all the
 * callbacks share. Load, failure and impression each reset the manager's load state and log an
 * analytics event keyed by the manager's ad key and this placement. Failure, impression and swipe
 * are also forwarded to the manager's optional AdCallbacks. On load it attaches a paid-event
 * listener to the manager's current ad; on failure it drops that ad and hides the container.
 */
package ads.nativead;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

import app.ads.callback.AdCallbacks;

import adstate.LoadState;

import app.ads.revenue.AdRevenueTracker;

import analytics.AnalyticsLogger;

import app.ads.events.PaidEventListener;

public final class SimpleNativeAdListener extends AdListener {
    public final NativeAdManager manager;
    public final Context context;
    public final String placement;
    public final FrameLayout container;

    public SimpleNativeAdListener(NativeAdManager manager, Context context, String placement, FrameLayout container) {
        this.manager = manager;
        this.context = context;
        this.placement = placement;
        this.container = container;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdCallbacks adCallbacks = this.manager.listener;
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        AdCallbacks adCallbacks = this.manager.listener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "error");
        Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "callback onAdFailedToLoad " + loadAdError);
        super.onAdFailedToLoad(loadAdError);
        // Resetting both fields together leaves the manager with no ad and not loading.
        this.manager.loadState = LoadState.NOT_LOADING;
        this.manager.nativeAd = null;
        // The event name carries the numeric error code, so code 3 logs "LdFail3".
        AnalyticsLogger.logEvent(this.context, this.manager.adKey, this.placement, "LdFail" + loadAdError.getCode());
        AdCallbacks adCallbacks = this.manager.listener;
        if (adCallbacks != null) {
            adCallbacks.onAdFailedToLoad(loadAdError);
        }
        // The container given at construction is hidden only after the callbacks have been told of
        // the failure.
        NativeAdManager.hideLayout(this.container);
        Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "...onAdFailedToLoad: " + loadAdError.getMessage());
    }

    @Override
    public final void onAdImpression() {
        Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "callback onAdImpression");
        super.onAdImpression();
        this.manager.loadState = LoadState.NOT_LOADING;
        NativeAd nativeAd = this.manager.nativeAd;
        ResponseInfo responseInfo;
        AdapterResponseInfo loadedAdapterResponseInfo;
        String adSourceId;
        // Any missing link in the chain (no ad, no response info or no loaded adapter) gives a
        // null source id. That null is still passed on to the revenue tracker.
        if (nativeAd != null && (responseInfo = nativeAd.getResponseInfo()) != null
                && (loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo()) != null) {
            adSourceId = loadedAdapterResponseInfo.getAdSourceId();
        } else {
            adSourceId = null;
        }
        AdRevenueTracker.logImpression(this.context, this.manager.adName, adSourceId);
        AnalyticsLogger.logEvent(this.context, this.manager.adKey, this.placement, "OnIm");
        AdCallbacks adCallbacks = this.manager.listener;
        if (adCallbacks != null) {
            adCallbacks.onAdImpression();
        }
    }

    @Override
    public final void onAdLoaded() {
        Log.v("V1Lib_b9ads_SimpleNativeAdvanceAdManager0", "callback onAdLoaded");
        super.onAdLoaded();
        this.manager.loadState = LoadState.NOT_LOADING;
        AnalyticsLogger.logEvent(this.context, this.manager.adKey, this.placement, "AdLoaded");
        // The paid-event listener is attached only if the manager has already stored the ad when
        // this callback runs; otherwise none is set here.
        NativeAd nativeAd = this.manager.nativeAd;
        if (nativeAd != null) {
            nativeAd.setOnPaidEventListener(new PaidEventListener(this.manager, this.context, this.placement, 14));
        }
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        AdCallbacks adCallbacks = this.manager.listener;
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        super.onAdSwipeGestureClicked();
        AdCallbacks adCallbacks = this.manager.listener;
        if (adCallbacks != null) {
            adCallbacks.onAdSwipeGestureClicked();
        }
        AnalyticsLogger.logEvent(this.context, this.manager.adKey, this.placement, "OnAdSwipe");
    }
}
