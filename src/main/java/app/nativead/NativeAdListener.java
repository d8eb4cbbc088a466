/*
 * Receives the outcome of a native ad request sent by NativeAdManager.requestAd. On load it
 * records the ad in the shared manager and either shows it at once or keeps it as the preloaded
 * ad. On each paid event it passes the revenue to two trackers and logs an analytics event. The
 * listener only writes manager fields (loadState, loadCount, preloadedAd, showImmediately) and
 * reads displayedAd, and it leaves the showing to the manager's showPreloadedAd.
 */
package app.nativead;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.revenue.AdRevenueTracker;
import analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import adstate.LoadState;

public final class NativeAdListener
  implements NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {
  public final NativeAdManager adHolder;
  public final Context context;
  public final String tag;

  public NativeAdListener(Context context, NativeAdManager adHolder, String tag) {
    this.context = context;
    this.adHolder = adHolder;
    this.tag = tag;
  }

  @Override
  public void onNativeAdLoaded(NativeAd ad) {
    Intrinsics.checkNotNullParameter(ad, "ad");
    NativeAdManager manager = adHolder;
    String logKey = manager.logKey;
    Context context = this.context;
    String tag = this.tag;

    AnalyticsLogger.logEvent(context, logKey, tag, "LdComp");
    AnalyticsLogger.logEvent(context, logKey, tag, "ClOnLdCompF");

    Activity callingActivity;
    // A non-Activity context, such as an application context, yields null, and the check for a
    // finished screen below is then skipped.
    if (context instanceof Activity) {
      callingActivity = (Activity) context;
    } else {
      callingActivity = null;
    }

    // An ad that arrives after its screen is finishing or destroyed is destroyed at once and never
    // handed to the manager.
    if (callingActivity != null && (callingActivity.isDestroyed() || callingActivity.isFinishing())) {
      AnalyticsLogger.logEvent(context, logKey, tag, "ActDestroyed");
      ad.destroy();
      return;
    }

    // Cleared here so the next requestAd call is no longer turned away as already loading.
    manager.loadState = LoadState.NOT_LOADING;
    String completeTag = manager.logPrefix + "_OnLdComp";
    Log.v("NativeAdvanceAdManager0", "Function onLoadComplete");

    AnalyticsLogger.logEvent(context, logKey, completeTag, "BeginF");
    manager.loadCount += 1;
    Log.v("NativeAdvanceAdManager0", "increased loadNtime, loadedNTime = " + manager.loadCount);
    manager.preloadedAd = ad;
    // The flag is cleared before showing, so a later load only preloads unless a caller sets the
    // flag again.
    if (manager.showImmediately) {
      AnalyticsLogger.logEvent(context, logKey, completeTag, "ShImm");
      manager.showImmediately = false;
      manager.showPreloadedAd();
    } else {
      AnalyticsLogger.logEvent(context, logKey, completeTag, "NotShImm");
    }

    AnalyticsLogger.logEvent(context, logKey, completeTag, "EndF");
  }

  @Override
  public void onPaidEvent(AdValue adValue) {
    Intrinsics.checkNotNullParameter(adValue, "adValue");
    NativeAdManager manager = this.adHolder;
    AdapterResponseInfo loadedAdapterResponseInfo = null;
    // Revenue is attributed to the adapter of the ad currently displayed, not the ad just loaded.
    // With no ad displayed, the adapter info stays null.
    if (manager.displayedAd != null) {
      ResponseInfo adInfo = manager.displayedAd.getResponseInfo();
      if (adInfo != null) {
        loadedAdapterResponseInfo = adInfo.getLoadedAdapterResponseInfo();
      }
    }

    android.support.v4.media.session.AppStatics.trackAdRevenue(loadedAdapterResponseInfo, adValue);

    AdRevenueTracker.logPaidAdRevenue(this.context, manager.adTag, adValue);
    AnalyticsLogger.logEvent(this.context, manager.logKey, this.tag, "onPaid");
  }

  /**
   * Sets the same three fields as the first constructor, with the holder and context arguments
   * swapped.
   */
  public NativeAdListener(NativeAdManager adHolder, Context context, String tag) {
    this.adHolder = adHolder;
    this.context = context;
    this.tag = tag;
  }

}
