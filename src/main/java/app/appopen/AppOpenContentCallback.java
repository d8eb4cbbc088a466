/*
 * Handles the full-screen lifecycle of the app-open ad that AppOpenResumeManager.showAdIfAvailable
 * attaches it to, using the listener, activity, source and screen name captured at construction.
 * Dismissal and show failure both clear the manager's shared loadedAd and isShowing state and end
 * the caller's flow through notifyFinished. Impressions and show failures are also reported to
 * analytics.
 */
package app.appopen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.revenue.AdRevenueTracker;
import analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import listeners.FullScreenListener;
import app.util.async.DelayedRunnable;

public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final FullScreenListener listener;
    public final Activity activity;
    public final String source;
    public final String screenName;

    public AppOpenContentCallback(FullScreenListener listener, Activity activity, String source, String screenName) {
        super();
        this.listener = listener;
        this.activity = activity;
        this.source = source;
        this.screenName = screenName;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();

        Log.d("b9ads_AppOpenResumeManagerTag", "onAdClicked.");

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // Clearing the ad means a later showAdIfAvailable finds nothing to show, and loadAd's
        // freshness check no longer blocks a new load.
        AppOpenResumeManager.loadedAd = null;
        AppOpenResumeManager.isShowing = false;
        Log.d("b9ads_AppOpenResumeManagerTag", "onAdDismissedFullScreenContent.");
        // notifyFinished closes the loading dialog before calling onNextAction on the listener, if
        // there is one.
        AppOpenResumeManager.notifyFinished(this.listener);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "p0");
        super.onAdFailedToShowFullScreenContent(adError);
        AppOpenResumeManager.loadedAd = null;
        AppOpenResumeManager.isShowing = false;
        Log.d("b9ads_AppOpenResumeManagerTag", "onAdFailedToShowFullScreenContent: " + adError.getCode());
        AppOpenResumeManager.notifyFinished(this.listener);
        // The error code is appended to the event name, so code 3 gives "onShFail3".
        AnalyticsLogger.logAdEvent(this.activity, this.source, this.screenName, "onShFail" + adError.getCode());
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Log.d("b9ads_AppOpenResumeManagerTag", "onAdImpression.");

        // Falls back to an empty name when no config is set.
        String adName = AppOpenResumeManager.config != null ? AppOpenResumeManager.config.name : "";


        AdapterResponseInfo loadedAdapterResponseInfo;
        String adSourceId;
        // Any missing link in the chain (no ad, no response info, no loaded adapter, no source id)
        // leaves adSourceId null. The assignment inside the condition keeps the adapter info for
        // the read below.
        if(AppOpenResumeManager.loadedAd != null && AppOpenResumeManager.loadedAd.getResponseInfo() != null &&
                (loadedAdapterResponseInfo = AppOpenResumeManager.loadedAd.getResponseInfo().getLoadedAdapterResponseInfo())!=null && loadedAdapterResponseInfo.getAdSourceId()!=null){
            adSourceId = loadedAdapterResponseInfo.getAdSourceId();
        }else {
            adSourceId = null;
        }

        AdRevenueTracker.logImpression(this.activity,adName,adSourceId);

        AnalyticsLogger.logAdEvent(this.activity, this.source, this.screenName, "onIm");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Log.d("b9ads_AppOpenResumeManagerTag", "onAdShowedFullScreenContent.");
        // Runs a DelayedRunnable on the main thread one second after the ad appears.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(21), 1000L);
    }
}
