/*
 * Writes the outcome of one interstitial load into the shared InterstitialModel. Either result
 * sets loadState back to NOT_LOADING, which lets InterstitialManager.loadInterstitial start
 * another load. On success it also stores the ad, attaches a PaidEventListener and logs
 * "onLoaded". When the model's loadMode is load_and_show, it then shows the ad at once.
 */
package interstitial;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import admodel.InterstitialModel;

import adstate.LoadState;
import app.ads.events.PaidEventListener;

import analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final String adUnitName;
    public final InterstitialModel model;
    public final String placement;
    public final String source;

    public InterstitialLoadCallback(InterstitialModel interstitialModel, String adUnitName, Activity activity, String placement, String source) {
        this.model = interstitialModel;
        this.adUnitName = adUnitName;
        this.activity = activity;
        this.placement = placement;
        this.source = source;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        InterstitialModel interstitialModel = this.model;
        // With the ad dropped, showInterstitial finds no ad and navigates straight on.
        interstitialModel.ad = null;
        interstitialModel.loadState = LoadState.NOT_LOADING;
        Log.d("InterManagerTag", "Quảng cáo " + this.adUnitName + " tải thất bại!");
        // The event name carries the load error code, for example "onLdFail3" for code 3.
        AnalyticsLogger.logEvent(this.activity, this.placement, this.source, "onLdFail" + loadAdError.getCode());
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        InterstitialModel interstitialModel = this.model;
        interstitialModel.ad = interstitialAd;
        interstitialModel.loadState = LoadState.NOT_LOADING;
        Log.d("InterManagerTag", "Quảng cáo " + this.adUnitName + " tải thành công!");
        // Read back from the model, which was just set from the non-null argument.
        InterstitialAd loadedAd = interstitialModel.ad;
        String source = this.source;
        String placement = this.placement;
        Activity activity = this.activity;
        if (loadedAd != null) {
            loadedAd.setOnPaidEventListener(new PaidEventListener(interstitialModel, activity, placement, source));
        }
        AnalyticsLogger.logEvent(activity, placement, source, "onLoaded");
        // Compared in lower case, so "LOAD_AND_SHOW" also triggers the immediate show.
        String lowerCase = interstitialModel.loadMode.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (lowerCase.equals("load_and_show")) {
            // No listener is passed, so the mode 0 callbacks skip every listener call and only
            // navigate.
            InterstitialManager.showInterstitial(activity, null);
        }
    }
}
