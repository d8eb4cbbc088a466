package app.nativead;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

import app.ads.revenue.AdRevenueTracker;
import analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import adstate.LoadState;

/**
 * Receives the load result and paid events for one request. The tag passed in labels its analytics
 * events.
 */
public final class NativeAdListener
  implements NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {
  public final NativeAdManager adHolder;
  public final Context cntxt;
  public final String tag;

  public NativeAdListener(Context cntxt, NativeAdManager adHolder, String tag) {
    this.cntxt = cntxt;
    this.adHolder = adHolder;
    this.tag = tag;
  }

  @Override
  public void onNativeAdLoaded(NativeAd ad) {
    Intrinsics.checkNotNullParameter(ad, "ad");
    NativeAdManager ad_mgr = adHolder;
    String logKey = ad_mgr.logKey;
    Context cntxt = this.cntxt;
    String tag = this.tag;

    AnalyticsLogger.logEvent(cntxt, logKey, tag, "LdComp");
    AnalyticsLogger.logEvent(cntxt, logKey, tag, "ClOnLdCompF");

    Activity callingActivity;
    if (cntxt instanceof Activity) {
      callingActivity = (Activity) cntxt;
    } else {
      callingActivity = null;
    }

    // Only an Activity context is checked. A destroyed or finishing activity gets the ad destroyed
    // and nothing stored.
    if (callingActivity != null && (callingActivity.isDestroyed() || callingActivity.isFinishing())) {
      AnalyticsLogger.logEvent(cntxt, logKey, tag, "ActDestroyed");
      ad.destroy();
      return;
    }

    ad_mgr.loadState = LoadState.NOT_LOADING;
    String completeTag = ad_mgr.logPrefix + "_OnLdComp";
    Log.v("NativeAdvanceAdManager0", "Function onLoadComplete");

    AnalyticsLogger.logEvent(cntxt, logKey, completeTag, "BeginF");
    ad_mgr.loadCount += 1;
    Log.v("NativeAdvanceAdManager0", "increased loadNtime, loadedNTime = " + ad_mgr.loadCount);
    // A newly loaded ad replaces whatever sits in the preloaded slot.
    ad_mgr.preloadedAd = ad;
    if (ad_mgr.showImmediately) {
      AnalyticsLogger.logEvent(cntxt, logKey, completeTag, "ShImm");
      // The flag is cleared before showing, so later loads stay preloaded until asked for.
      ad_mgr.showImmediately = false;
      ad_mgr.showPreloadedAd();
    } else {
      AnalyticsLogger.logEvent(cntxt, logKey, completeTag, "NotShImm");
    }

    AnalyticsLogger.logEvent(cntxt, logKey, completeTag, "EndF");
  }

  @Override
  public void onPaidEvent(AdValue adValue) {
    Intrinsics.checkNotNullParameter(adValue, "adValue");
    NativeAdManager ad_mgr = this.adHolder;
    AdapterResponseInfo loadedAdapterResponseInfo = null;
    // Revenue uses the shown ad's adapter info, which is null when no ad is shown.
    if (ad_mgr.displayedAd != null) {
      ResponseInfo adInfo = ad_mgr.displayedAd.getResponseInfo();
      if (adInfo != null) {
        loadedAdapterResponseInfo = adInfo.getLoadedAdapterResponseInfo();
      }
    }

    android.support.v4.media.session.AppStatics.trackAdRevenue(loadedAdapterResponseInfo, adValue);

    List revenueEntries = AdRevenueTracker.adUnitIds;
    String adTag = ad_mgr.adTag;
    AdRevenueTracker.logPaidAdRevenue(this.cntxt, adTag, adValue);
    AnalyticsLogger.logEvent(this.cntxt, ad_mgr.logKey, this.tag, "onPaid");
  }

  /**
   * Sets the same fields as the other constructor, with the first two parameters swapped.
   */
  public NativeAdListener(NativeAdManager adHolder, Context cntxt, String tag) {
    this.adHolder = adHolder;
    this.cntxt = cntxt;
    this.tag = tag;
  }

}
