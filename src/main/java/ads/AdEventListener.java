/*
 * Routes Google Mobile Ads events to one of two targets, chosen by kind: 0 treats target as an
 * AdContainer holding a banner, and any other value treats it as a NativeAdManager. Every callback
 * calls the superclass first. Banner events are logged through AnalyticsLogger under the
 * container's adTag and this listener's tag. A successful banner load moves the AdView into
 * bannerContainer and attaches a paid-event listener, and a failed load hides bannerFrame. On the
 * native path, load, failure and impression reset the manager's loadState, and failure, impression
 * and swipe are passed on to adCallbacks when it is non-null.
 */
package ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.callback.AdCallbacks;
import analytics.AnalyticsLogger;
import app.nativead.NativeAdListener;
import app.nativead.NativeAdManager;
import app.ads.events.PaidEventListener;
import app.ads.revenue.AdRevenueTracker;
import adstate.LoadState;

public final class AdEventListener extends AdListener {

    /**
     * 0 selects the banner branch of every callback; any other value selects the native branch,
     * which casts target to NativeAdManager.
     */
    public final int kind;

    /**
     * Must match kind, because each callback casts it without checking; a mismatch throws
     * ClassCastException on the first event.
     */
    public final Object target;

    public final Context context;

    /**
     * Passed as the third argument of every AnalyticsLogger.logEvent call and to the paid-event
     * listeners attached when an ad loads.
     */
    public final String tag;

    public AdEventListener(Object target, Context context, String tag, int kind) {
        this.kind = kind;

        this.target = target;

        this.context = context;

        this.tag = tag;
    }

    /**
     * A banner click is logged as onClk; the native branch goes no further than the superclass
     * call.
     */
    @Override
    public void onAdClicked() {
        switch (this.kind) {
            case 0: {
                super.onAdClicked();
                AdContainer adContainer = (AdContainer)this.target;
                Log.v("BannerManager", "onAdClicked");
                AnalyticsLogger.logEvent(
                        this.context,
                        adContainer.adTag,
                        this.tag,
                        "onClk"
                );
                break;
            }
            default: {
                super.onAdClicked();
                AdCallbacks callbacks = ((NativeAdManager)this.target).adCallbacks;
                break;
            }
        }
    }

    @Override
    public void onAdClosed() {
        switch (this.kind) {
            case 0: {
                super.onAdClosed();
                AdContainer adContainer = (AdContainer)this.target;
                Log.v("BannerManager", "onAdClosed");
                AnalyticsLogger.logEvent(
                        this.context,
                        adContainer.adTag,
                        this.tag,
                        "onClose"
                );
                break;
            }
            default: {
                super.onAdClosed();
                AdCallbacks callbacks = ((NativeAdManager)this.target).adCallbacks;
                break;
            }
        }
    }

    /**
     * The banner branch collapses the slot, and the native branch resets the manager's state,
     * empties its container and reports the error.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        switch (this.kind) {
            case 0: {
                super.onAdFailedToLoad(error);
                AdContainer adContainer = (AdContainer)this.target;
                Log.v("BannerManager", "onAdFailedToLoad");
                // Only bannerFrame is hidden; bannerContainer and the AdView are left as they are.
                View bannerFrame = adContainer.bannerFrame;
                // Hide the banner frame so an empty slot takes no layout space.
                if (bannerFrame != null) {
                    bannerFrame.setVisibility(View.GONE);
                }
                // The event name ends with the error code, for example code 3 gives onLdFail3.
                AnalyticsLogger.logEvent(
                        this.context,
                        adContainer.adTag,
                        this.tag,
                        "onLdFail" + error.getCode()
                );
                break;
            }
            default: {
                super.onAdFailedToLoad(error);
                NativeAdManager manager = (NativeAdManager)this.target;
                Log.v("NativeAdvanceAdManager0", "Native ad failed to load: " + error);
                // The manager is marked as not loading before the failure is logged or reported.
                manager.loadState = LoadState.NOT_LOADING;
                // The native event uses the manager's logKey and the name LdFail plus the code,
                // for example LdFail3, with no "on" prefix.
                AnalyticsLogger.logEvent(
                        this.context,
                        manager.logKey,
                        this.tag,
                        "LdFail" + error.getCode()
                );
                // Any views still in the native container are removed, so the slot shows nothing
                // after a failed load.
                ViewGroup containerLayout = manager.containerLayout;
                if (containerLayout != null) {
                    containerLayout.removeAllViews();
                }

                // adCallbacks may be null; callbacks fire only when it is set.
                AdCallbacks callbacks = manager.adCallbacks;
                if (callbacks != null) {
                    callbacks.onAdFailedToLoad(error);
                }
                break;
            }
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.kind) {
            case 0: {
                super.onAdImpression();
                AdContainer adContainer = (AdContainer)this.target;
                Log.v("BannerManager", "onAdImpression");
                // adSourceId stays null unless the view, its ResponseInfo and the loaded adapter's
                // info are all present, and a null is passed to logImpression as it is.
                String adSourceId = null;
                BaseAdView adView = adContainer.adView;
                if (adView != null) {
                    ResponseInfo responseInfo = adView.getResponseInfo();
                    if (responseInfo != null) {
                        AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
                        if (loadedAdapterResponseInfo != null) {
                            adSourceId = loadedAdapterResponseInfo.getAdSourceId();
                        }
                    }
                }
                // The revenue impression is recorded before the analytics event.
                AdRevenueTracker.logImpression(
                        this.context,
                        adContainer.adTag,
                        adSourceId
                );
                AnalyticsLogger.logEvent(
                        this.context,
                        adContainer.adTag,
                        this.tag,
                        "onIm"
                );
                break;
            }
            default: {
                super.onAdImpression();
                NativeAdManager manager = (NativeAdManager)this.target;
                // An impression also clears the loading state, so the state is reset even if it
                // was not reset on load.
                manager.loadState = LoadState.NOT_LOADING;
                String adSourceId = null;
                NativeAd displayedAd = manager.displayedAd;
                if (displayedAd != null) {
                    ResponseInfo responseInfo = displayedAd.getResponseInfo();
                    if (responseInfo != null) {
                        AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
                        if (loadedAdapterResponseInfo != null) {
                            adSourceId = loadedAdapterResponseInfo.getAdSourceId();
                        }
                    }
                }
                // Native revenue uses the manager's adTag, while the analytics call below uses its
                // logKey.
                AdRevenueTracker.logImpression(
                        this.context,
                        manager.adTag,
                        adSourceId
                );
                // The native name is OnIm, with a capital O, unlike the banner's onIm.
                AnalyticsLogger.logEvent(
                        this.context,
                        manager.logKey,
                        this.tag,
                        "OnIm"
                );
                // The caller's callback runs last, after both logs have been written.
                AdCallbacks callbacks = manager.adCallbacks;
                if (callbacks != null) {
                    callbacks.onAdImpression();
                }
                break;
            }
        }
    }

    @Override
    public void onAdLoaded() {
        switch (this.kind) {
            case 0: {
                super.onAdLoaded();
                AdContainer adContainer = (AdContainer)this.target;
                // Builds a log line holding the collapsible flag and the view; with no adView both
                // parts print as null.
                StringBuilder builder = (new StringBuilder("onAdLoaded. isCollapse: ")).append(adContainer.adView != null ? adContainer.adView.isCollapsible() : null).append(' ');
                BaseAdView adView = adContainer.adView;
                String message = builder.append(adView).toString();
                Log.v("BannerManager", message);
                // Clearing the container first means that, if the same AdView is already a child
                // there, it is detached before addView, which would otherwise throw because the
                // view already has a parent.
                ViewGroup bannerContainer = adContainer.bannerContainer;
                if (bannerContainer != null) {
                    bannerContainer.removeAllViews();
                }
                ViewGroup targetContainer = adContainer.bannerContainer;
                if (targetContainer != null) {
                    targetContainer.addView(adContainer.adView);
                }
                AnalyticsLogger.logEvent(
                        this.context,
                        adContainer.adTag,
                        this.tag,
                        "onLoaded"
                );
                BaseAdView loadedView = adContainer.adView;
                if (loadedView != null) {
                    // The paid-event listener is attached only after the ad has loaded and only
                    // when adView exists; the value 3 is passed to PaidEventListener as it is.
                    loadedView.setOnPaidEventListener(new PaidEventListener(
                            adContainer, this.context, this.tag, 3
                    ));
                }
                break;
            }
            default: {
                super.onAdLoaded();
                NativeAdManager manager = (NativeAdManager)this.target;
                // The native branch does not add any view here; it only resets state, logs Loaded
                // and attaches revenue tracking.
                manager.loadState = LoadState.NOT_LOADING;
                AnalyticsLogger.logEvent(
                        this.context,
                        manager.logKey,
                        this.tag,
                        "Loaded"
                );
                NativeAd displayedAd = manager.displayedAd;
                // With no displayedAd set, no paid-event listener is attached for this load.
                if (displayedAd != null) {
                    displayedAd.setOnPaidEventListener(new NativeAdListener(
                            manager, this.context, this.tag
                    ));
                }
                break;
            }
        }
    }

    @Override
    public void onAdOpened() {
        switch (this.kind) {
            case 0: {
                super.onAdOpened();
                AdContainer adContainer = (AdContainer)this.target;
                Log.v("BannerManager", "onAdOpened");
                // A banner open is logged as onOpen; the native branch only calls the superclass.
                AnalyticsLogger.logEvent(
                        this.context,
                        adContainer.adTag,
                        this.tag,
                        "onOpen"
                );
                break;
            }
            default: {
                super.onAdOpened();
                AdCallbacks callbacks = ((NativeAdManager)this.target).adCallbacks;
                break;
            }
        }
    }

    @Override
    public void onAdSwipeGestureClicked() {
        switch (this.kind) {
            case 0: {
                super.onAdSwipeGestureClicked();
                AdContainer adContainer = (AdContainer)this.target;
                Log.v("BannerManager", "onAdSwipeGestureClicked");
                // A banner swipe is logged as onSwipe.
                AnalyticsLogger.logEvent(
                        this.context,
                        adContainer.adTag,
                        this.tag,
                        "onSwipe"
                );
                break;
            }
            default: {
                super.onAdSwipeGestureClicked();
                AdCallbacks callbacks = ((NativeAdManager)this.target).adCallbacks;
                // Of the native click-like events, only a swipe reaches adCallbacks.
                if (callbacks != null) {
                    callbacks.onAdSwipeGestureClicked();
                }
                break;
            }
        }
    }
}
