/*
 * Receives the outcome of the AppOpenAd.load started by AppOpenResumeManager.loadAd and writes it
 * into the manager's shared static state. Both outcomes set loadState back to NOT_LOADING, so
 * another load can start. On success it stores the ad and its load time and attaches a paid-event
 * listener. If showAdIfAvailable queued a show while the load ran, a successful load replays that
 * show for the last recorded activity, and a failed load ends it instead. The listener given at
 * construction may be null and is only told about the load result.
 */
package app.appopen;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.WeakReference;
import java.util.Date;

import analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import listeners.FullScreenListener;
import app.ads.events.PaidEventListener;
import adstate.LoadState;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Context context;
    public final String source;
    public final String screenName;
    public final FullScreenListener listener;

    public AppOpenLoadCallback(Context context, String source, String screenName, FullScreenListener listener) {
        super();
        this.context = context;
        this.source = source;
        this.screenName = screenName;
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // Without this reset, loadAd would keep treating a load as in flight and would never
        // request again.
        AppOpenResumeManager.loadState = LoadState.NOT_LOADING;
        Log.d("b9ads_AppOpenResumeManagerTag", "onAdFailedToLoad: " + loadAdError.getMessage());
        // For example, error code 2 yields the event "onLdFail2".
        AnalyticsLogger.logAdEvent(context, source, screenName, "onLdFail" + loadAdError.getCode());
        FullScreenListener fullScreenListener = this.listener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdFailed();
        }
        // Closes any dialog opened by a show call that was waiting for this load, and ends that
        // show.
        AppOpenResumeManager.dismissLoadingDialog();
        // The flag is only set when a show waited on this load. Its listener is finished (dialog
        // closed, onNextAction called) and then dropped so it is not served twice.
        if (AppOpenResumeManager.showWhenLoaded) {
            AppOpenResumeManager.showWhenLoaded = false;
            AppOpenResumeManager.notifyFinished(AppOpenResumeManager.waitingListener);
            AppOpenResumeManager.waitingListener = null;
        }
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AppOpenResumeManager.loadedAd = ad;
        AppOpenResumeManager.loadState = LoadState.NOT_LOADING;
        // Starts the four-hour window that loadAd and showAdIfAvailable check against.
        AppOpenResumeManager.loadTimeMillis = new Date().getTime();
        Log.d("b9ads_AppOpenResumeManagerTag", "onAdLoaded.");
        AnalyticsLogger.logAdEvent(context, source, screenName, "OnLoaded");
        AppOpenAd appOpenAd = AppOpenResumeManager.loadedAd;
        if (appOpenAd != null) {
            appOpenAd.setOnPaidEventListener(new  PaidEventListener(this.context, this.source, this.screenName, this.listener));
        }
        FullScreenListener fullScreenListener = this.listener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdLoaded();
        }

        // Set by showAdIfAvailable; the referenced activity is null if it was never set or has
        // been collected.
        WeakReference weakReference = AppOpenResumeManager.currentActivity;

        Activity activity = weakReference != null ? (Activity) weakReference.get(): null;

        // A show request arrived while loading; show the ad now.
        if (AppOpenResumeManager.showWhenLoaded && activity != null) {
            // The flag is cleared before showing so the request is served only once. Passing false
            // makes a miss finish the waiting show's listener instead of waiting again.
            AppOpenResumeManager.showWhenLoaded = false;
            // The listener is taken and cleared before the call, so the static never still holds a
            // listener that showAdIfAvailable now owns.
            FullScreenListener waitingListener = AppOpenResumeManager.waitingListener;
            AppOpenResumeManager.waitingListener = null;
            AppOpenResumeManager.showAdIfAvailable(activity, false, waitingListener);
        }
    }
}
