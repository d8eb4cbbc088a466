/*
 * Tracks an interstitial's full-screen lifecycle for SimpleInterstitial. It keeps the global
 * AdManagerState.isAdShowing flag in step with show, impression, dismiss and failure, forwards
 * these events to the owner's listener, and logs analytics. On dismiss or show failure it also
 * runs the listener's next action unless the owner is set to have done so before the ad. On
 * impression it records revenue data keyed by the ad source that served the ad.
 */
package interstitial2;

import admanager.AdManagerState;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import analytics.AnalyticsLogger;
import app.ads.listener.FullScreenAdListener;
import app.ads.revenue.AdRevenueTracker;

public final class InterShowCallback extends FullScreenContentCallback {
    public final SimpleInterstitial owner;
    public final Context context;
    /**
     * The show suffix built in showInter, used as the analytics key for every event here.
     */
    public final String placementId;
    
    public InterShowCallback(final SimpleInterstitial owner, final Context context, final String placementId) {
        this.owner = owner;
        this.context = context;
        this.placementId = placementId;
    }
    
    public final void onAdClicked() {
        final FullScreenAdListener listener = this.owner.listener;
    }
    
    public final void onAdDismissedFullScreenContent() {
        Log.v("b9ads_SimpleInterClass", "callback onAdDismissedFullScreenContent");
        // Cleared before the listener runs, so its onAdDismissed already sees no ad showing.
        AdManagerState.isAdShowing = false;
        final FullScreenAdListener listener = this.owner.listener;
        if (listener != null) {
            listener.onAdDismissed();
        }
        // When showNextActivityBeforeAd is true, the next action is not run here. Otherwise it
        // runs after onAdDismissed.
        if (!this.owner.showNextActivityBeforeAd) {
            final FullScreenAdListener listener2 = this.owner.listener;
            if (listener2 != null) {
                listener2.onNextAction();
            }
            Log.v("b9ads_SimpleInterClass", "...call next action because not call it before (isShowNextActivityBeforeAd = false)");
        }
        Log.v("b9ads_SimpleInterClass", "...ad " + this.owner.name + " closed.");
    }
    
    public final void onAdFailedToShowFullScreenContent(final AdError adError) {
        Log.v("b9ads_SimpleInterClass", "callback onAdFailedToShowFullScreenContent");
        // Failure follows the same order as dismissal: clear the flag, notify the listener, then
        // maybe run the next action.
        AdManagerState.isAdShowing = false;
        final FullScreenAdListener listener = this.owner.listener;
        if (listener != null) {
            listener.onAdFailedToShow(adError);
        }
        if (!this.owner.showNextActivityBeforeAd) {
            final FullScreenAdListener listener2 = this.owner.listener;
            if (listener2 != null) {
                listener2.onNextAction();
            }
            Log.v("b9ads_SimpleInterClass", "...call next action because not call it before (isShowNextActivityBeforeAd = false)");
        }
        Log.d("b9ads_SimpleInterClass", "...ad " + this.owner.name + " fail to show: " + adError.getMessage());
        // As with load failures, the code is appended, so code 1 logs "onShFail1".
        AnalyticsLogger.log(this.context, this.owner.tag, this.placementId, "onShFail" + adError.getCode());
    }
    
    public final void onAdImpression() {
        Log.v("b9ads_SimpleInterClass", "callback onAdImpression");
        // Set here as well as in onAdShowedFullScreenContent, so whichever callback arrives first
        // marks the ad as showing.
        AdManagerState.isAdShowing = true;
        final long currentTimeMillis = System.currentTimeMillis();
        final String name = this.owner.name;
        Log.d("b9ads_SimpleInterClass", "...Quảng cáo " + name + " đã ghi nhận impression.");
        AnalyticsLogger.log(this.context, this.owner.tag, this.placementId, "onIm");
        final InterstitialAd interstitialAd = this.owner.interstitialAd;
        String adSourceId = null;
        // The labeled block walks the ad, its response info and the loaded adapter info. A null at
        // any link leaves adSourceId null, and that null is what logImpression receives.
        sourceLookup: {
            if (interstitialAd != null) {
                final ResponseInfo responseInfo = interstitialAd.getResponseInfo();
                if (responseInfo != null) {
                    final AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
                    if (loadedAdapterResponseInfo != null) {
                        adSourceId = loadedAdapterResponseInfo.getAdSourceId();
                        break sourceLookup;
                    }
                }
            }
            adSourceId = null;
        }
        // logImpression gets the raw id, possibly null, while the check below uses its own
        // default.
        AdRevenueTracker.logImpression(this.context, name, adSourceId);
        final InterstitialAd interstitialAd2 = this.owner.interstitialAd;
        // A missing id falls back to "0". That value is not in testAdSourceIds, so only listed
        // sources log "FFF".
        String sourceId = "0";
        // Any level of the chain can be null, and only a non-null id replaces the default.
        if (interstitialAd2 != null) {
            final ResponseInfo responseInfo2 = interstitialAd2.getResponseInfo();
            if (responseInfo2 != null) {
                final AdapterResponseInfo loadedAdapterResponseInfo2 = responseInfo2.getLoadedAdapterResponseInfo();
                if (loadedAdapterResponseInfo2 != null) {
                    final String adSourceId2 = loadedAdapterResponseInfo2.getAdSourceId();
                    if (adSourceId2 != null) {
                        sourceId = adSourceId2;
                    }
                }
            }
        }
        // testAdSourceIds holds the two ids fixed in the SimpleInterstitial constructor.
        if (this.owner.testAdSourceIds.contains(sourceId)) {
            AnalyticsLogger.log(this.context, this.owner.tag, this.placementId, "FFF");
        }
    }
    
    public final void onAdShowedFullScreenContent() {
        // Set on show as well as on impression. In this class only the dismiss and failure
        // callbacks clear it.
        AdManagerState.isAdShowing = true;
        final long currentTimeMillis = System.currentTimeMillis();
        final FullScreenAdListener listener = this.owner.listener;
        if (listener != null) {
            // onAdShowed reaches the listener only here, not on impression.
            listener.onAdShowed();
        }
        Log.d("b9ads_SimpleInterClass", "...Quảng cáo " + this.owner.name + " đang hiển thị.");
    }
}
