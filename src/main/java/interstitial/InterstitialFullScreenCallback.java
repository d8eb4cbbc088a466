/*
 * Reacts to the full-screen lifecycle of an interstitial in one of two modes fixed by the
 * constructor. Mode 0 serves ads shown by InterstitialManager. It keeps the InterstitialModel and
 * a source string, logs each event to AnalyticsLogger, and on dismiss or show failure clears
 * InterstitialManager.showing and hands off to resetAndReload. Mode 1 serves preloaded ads. It
 * keeps the InterstitialAd and an InterPreloadModel, updates AdManagerState.isAdShowing and
 * navigates through InterstitialPreloader.startNextActivity. Both modes report impressions to
 * AdRevenueTracker with the loaded adapter's ad source id.
 */
package interstitial;

import admanager.AdManagerState;

import app.ads.revenue.AdRevenueTracker;

import app.ads.listener.FullScreenAdListener;
import admodel.InterstitialModel;

import app.ads2.InterstitialPreloader;

import app.ads.inter.InterPreloadModel;

import analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    /**
     * 0 from the first constructor and 1 from the second; every switch treats anything but 0 as
     * mode 1.
     */
    public final int kind;
    public final Activity activity;
    /**
     * InterstitialModel in mode 0 and InterstitialAd in mode 1; each handler casts it for its
     * mode.
     */
    public final Object ad;
    /**
     * May be null in mode 0, where each use is checked; mode 1 calls it without a check.
     */
    public final FullScreenAdListener listener;
    public final String placement;
    /**
     * In mode 0 this is the source string, passed as the source argument of
     * AnalyticsLogger.logEvent; in mode 1 it is the InterPreloadModel.
     */
    public final Object preloadObj;

    /**
     * The placement and source become the name and source of every mode 0 analytics event.
     */
    public InterstitialFullScreenCallback(FullScreenAdListener adListener, Activity activity, String placement, String source, InterstitialModel interstitialModel) {
        this.kind = 0;
        this.listener = adListener;
        this.activity = activity;
        this.placement = placement;
        this.preloadObj = source;
        this.ad = interstitialModel;
    }

    public InterstitialFullScreenCallback(FullScreenAdListener adListener, InterPreloadModel interPreloadModel, Activity activity, String placement, InterstitialAd interstitialAd) {
        this.kind = 1;
        this.listener = adListener;
        this.preloadObj = interPreloadModel;
        this.activity = activity;
        this.placement = placement;
        this.ad = interstitialAd;
    }

    private final void reset() {
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        // Only mode 0 records clicks; mode 1 ignores them.
        switch (this.kind) {
            case 0:
                Log.d("InterManagerTag", "Quảng cáo ad_inter_function đã được nhấn.");
                AnalyticsLogger.logEvent(this.activity, this.placement, (String) this.preloadObj, "onClk");
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0: {
                // Reset before the listener runs, so code reached from onAdDismissed already sees
                // no ad showing.
                InterstitialManager.showing = false;
                FullScreenAdListener adListener = this.listener;
                if (adListener != null) {
                    adListener.onAdDismissed();
                }
                System.currentTimeMillis();
                InterstitialModel interstitialModel = (InterstitialModel) this.ad;
                Activity activity = this.activity;
                // Passes on the listener, which may be null. resetAndReload clears the model's ad,
                // reloads when isShow is set, may send onNextAction and starts the next activity.
                InterstitialManager.resetAndReload(activity, interstitialModel, adListener);
                Log.d("InterManagerTag", "Quảng cáo ad_inter_function đã bị đóng.");
                AnalyticsLogger.logEvent(activity, this.placement, (String) this.preloadObj, "onDism");
                return;
            }
            default: {
                Log.v("InterPreload", "callback onAdDismissedFullScreenContent");
                AdManagerState.isAdShowing = false;
                FullScreenAdListener adListener = this.listener;
                adListener.onAdDismissed();
                // If the next activity was not opened before the ad, onNextAction follows
                // onAdDismissed. The next activity starts in either case.
                if (!((InterPreloadModel) this.preloadObj).isShowNextActivityBeforeAd) {
                    adListener.onNextAction();
                }
                InterstitialPreloader.startNextActivity(this.activity, this.placement);
                return;
            }
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0: {
                // A null adError throws here before any state changes.
                Intrinsics.checkNotNullParameter(adError, "adError");
                InterstitialManager.showing = false;
                FullScreenAdListener adListener = this.listener;
                if (adListener != null) {
                    adListener.onAdFailedToShow(adError);
                }
                System.currentTimeMillis();
                InterstitialModel interstitialModel = (InterstitialModel) this.ad;
                Activity activity = this.activity;
                InterstitialManager.resetAndReload(activity, interstitialModel, adListener);
                Log.d("InterManagerTag", "Quảng cáo ad_inter_function không thể hiển thị: " + adError.getMessage());
                // The event name carries the error code, so code 3 logs "onShFail3".
                AnalyticsLogger.logEvent(activity, this.placement, (String) this.preloadObj, "onShFail" + adError.getCode());
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.v("InterPreload", "callback onAdFailedToShowFullScreenContent: " + adError);
                AdManagerState.isAdShowing = false;
                FullScreenAdListener adListener = this.listener;
                // Mode 1 follows its dismiss path, with onAdFailedToShow in place of
                // onAdDismissed.
                adListener.onAdFailedToShow(adError);
                if (!((InterPreloadModel) this.preloadObj).isShowNextActivityBeforeAd) {
                    adListener.onNextAction();
                }
                InterstitialPreloader.startNextActivity(this.activity, this.placement);
                return;
            }
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        int kind = this.kind;
        Activity activity = this.activity;
        Object preloadObj = this.preloadObj;
        Object ad = this.ad;
        switch (kind) {
            case 0: {
                Log.d("InterManagerTag", "Quảng cáo ad_inter_function đã ghi nhận impression.");
                // Mode 0 takes the ad from the model, which may already be cleared, so every step
                // to the adapter info is null-checked and adSourceId ends up null if any step is
                // missing.
                InterstitialAd interstitialAd = ((InterstitialModel) ad).ad;
                ResponseInfo responseInfo;
                AdapterResponseInfo loadedAdapterResponseInfo = (interstitialAd == null || (responseInfo = interstitialAd.getResponseInfo()) == null) ? null : responseInfo.getLoadedAdapterResponseInfo();
                String adSourceId = loadedAdapterResponseInfo != null ? loadedAdapterResponseInfo.getAdSourceId() : null;
                String placement = this.placement;
                // Mode 0 reports under the formatted placement name, and mode 1 under the preload
                // model's adName.
                AdRevenueTracker.logImpression(activity, placement, adSourceId);
                AnalyticsLogger.logEvent(activity, placement, (String) preloadObj, "onIm");
                return;
            }
            default: {
                Log.v("InterPreload", "callback onAdImpression");
                // Set here as well as in onAdShowedFullScreenContent, so the flag is true
                // whichever callback arrives first.
                AdManagerState.isAdShowing = true;
                System.currentTimeMillis();
                String adSourceId = null;
                String adName = ((InterPreloadModel) preloadObj).adName;
                AdapterResponseInfo loadedAdapterResponseInfo = ((InterstitialAd) ad).getResponseInfo().getLoadedAdapterResponseInfo();
                if (loadedAdapterResponseInfo != null) {
                    adSourceId = loadedAdapterResponseInfo.getAdSourceId();
                }
                AdRevenueTracker.logImpression(activity, adName, adSourceId);
                return;
            }
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                FullScreenAdListener adListener = this.listener;
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                Log.d("InterManagerTag", "Quảng cáo ad_inter_function đang hiển thị.");
                AnalyticsLogger.logEvent(this.activity, this.placement, (String) this.preloadObj, "onShFull");
                // Makes the next InterstitialManager.startNextActivity open the nativeActivityName
                // activity carrying nextIntent, instead of opening nextIntent directly;
                // startNextActivity resets the flag.
                InterstitialManager.showNextIntent = true;
                return;
            default:
                Log.v("InterPreload", "callback onAdShowedFullScreenContent");
                // Mode 1 sets the preloader's own flag instead of
                // InterstitialManager.showNextIntent.
                InterstitialPreloader.hasNextIntent = true;
                AdManagerState.isAdShowing = true;
                System.currentTimeMillis();
                this.listener.onAdShowed();
                return;
        }
    }
}
