/*
 * Receives the outcome of an interstitial load started by SimpleInterstitial and writes it back
 * into that owner: the ad or null, loadState reset to NOT_LOADING, listener callbacks and an
 * analytics event. On success it also attaches a paid-event listener, and if showWhenLoaded is set
 * it shows the ad at once.
 */
package interstitial2;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import analytics.AnalyticsLogger;
import app.ads.events.PaidEventListener;
import app.ads.listener.FullScreenAdListener;
import adstate.LoadState;

public final class InterLoadCallback extends InterstitialAdLoadCallback {
    public final SimpleInterstitial owner;
    public final Context context;
    public final String placementId;
    
    public InterLoadCallback(final SimpleInterstitial owner, final Context context, final String placementId) {
        this.owner = owner;
        this.context = context;
        this.placementId = placementId;
    }
    
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        // Both outcomes reset loadState, which clears the in-progress guard in loadInter so
        // another load may start.
        this.owner.interstitialAd = null;
        this.owner.loadState = LoadState.NOT_LOADING;
        Log.d("b9ads_SimpleInterClass", "callback onAdFailedToLoad, Quảng cáo tải thất bại! " + loadAdError);
        final FullScreenAdListener listener = this.owner.listener;
        if (listener != null) {
            listener.onAdFailedToLoad(loadAdError, null);
        }
        // The error code is appended to the event name, so a code of 3 logs "onLdFail3".
        AnalyticsLogger.log(this.context, this.owner.tag, this.placementId, "onLdFail" + loadAdError.getCode());
    }
    
    public final void onAdLoaded(final InterstitialAd obj) {
        Log.v("b9ads_SimpleInterClass", "callback adLoaded");
        this.owner.interstitialAd = obj;
        this.owner.loadState = LoadState.NOT_LOADING;
        Log.d("b9ads_SimpleInterClass", "...request " + this.owner.tag + " success");
        final InterstitialAd interstitialAd = this.owner.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setOnPaidEventListener(new PaidEventListener(this.owner, this.context, this.placementId, 13));
        }
        final FullScreenAdListener listener = this.owner.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
        AnalyticsLogger.log(this.context, this.owner.tag, this.placementId, "onLoaded");
        // loadInter clears this flag at its start, so it is true here only if something set it
        // after that call.
        if (this.owner.showWhenLoaded) {
            Log.v("b9ads_SimpleInterClass", "...show inter ad immediately");
            this.owner.showInter(this.context);
        }
    }
}
