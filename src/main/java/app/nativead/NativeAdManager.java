/*
 * Base for managers that load one native ad unit and place it in a caller-supplied FrameLayout.
 * showInContainer inflates and styles the ad view, sets showImmediately and calls requestAd.
 * requestAd shows a placeholder layout, checks consent and sends an AdLoader request; its
 * NativeAdListener stores the result in preloadedAd and calls the subclass's showPreloadedAd when
 * showImmediately is set. reloadAd either shows an ad already preloaded or requests a new one, and
 * the LifecycleAction registered in the constructor may call it on resume. loadState keeps
 * requests from overlapping: requestAd sets it to LOADING and the listener resets it.
 */
package app.nativead;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cyvetra.skintool.diamondtips.R;

import ads.AdEventListener;
import app.savedstate.LifecycleAction;
import consent.ConsentManager;
import app.util.StringBuilderUtil;
import network.NetworkUtils;
import app.ads.callback.AdCallbacks;
import analytics.AnalyticsLogger;
import app.ads.format.AdNameFormatter;
import kotlin.jvm.internal.Intrinsics;
import adstate.LoadState;

public abstract class NativeAdManager {
  public final String adUnitId;
  public final String adTag;
  public final String logKey;
  public NativeAd displayedAd;
  public NativeAdView adView;
  /**
   * When true, the next ad that finishes loading is shown at once. showInContainer and reloadAd
   * set it, and NativeAdListener clears it when it shows the ad.
   */
  public boolean showImmediately;
  public final boolean reloadOnResume;
  public final boolean reloadOnVideoEnd;
  /**
   * Set by NativeAdListener on each successful load, replacing the previous value.
   */
  public NativeAd preloadedAd;
  public boolean adReady;
  public final int maxLoadCount;
  public final String logPrefix;
  public LoadState loadState;
  public FrameLayout containerLayout;
  public Integer layoutResId;
  /**
   * Incremented by NativeAdListener on every successful load.
   */
  public int loadCount;
  public View inflatedView;
  public AdCallbacks adCallbacks;

  /**
   * lifecycle may be null, in which case no reload on resume and no ad cleanup on destroy is wired
   * up.
   */
  public NativeAdManager(final String adUnitId, final String adTag, final boolean reloadOnResume, final boolean reloadOnVideoEnd, final int maxLoadCount, final Lifecycle lifecycle) {
    Intrinsics.checkNotNullParameter(adUnitId, "adId");
    this.adUnitId = adUnitId;
    this.adTag = adTag;
    this.reloadOnResume = reloadOnResume;
    this.reloadOnVideoEnd = reloadOnVideoEnd;
    this.maxLoadCount = maxLoadCount;

    this.logKey = AdNameFormatter.format(adTag);
    // Every log sub-tag starts with this prefix, e.g. "Mng0_LdNsh" in showInContainer.
    this.logPrefix = "Mng0";
    this.loadState = LoadState.NOT_LOADING;
    if (lifecycle != null) {
      lifecycle.addObserver(new LifecycleAction(this, 5));
    }
  }

  public abstract void showPreloadedAd();

  /**
   * The inflater takes its context from containerLayout, so that field must be set first, as
   * showInContainer does. A layout whose root is not a NativeAdView leaves adView unchanged.
   */
  public void inflateAdView(int resId) {
    ViewGroup container = containerLayout;

    Context context;
    if (container != null) {
      context = container.getContext();
    } else {
      context = null;
    }
    View view = LayoutInflater.from(context).inflate(resId, (ViewGroup) null);
    if (view instanceof NativeAdView) {
      adView = (NativeAdView) view;
    }
  }

  /**
   * Clearing before adding keeps the container at a single child, so each placeholder or ad
   * replaces the one before it.
   */
  public void addToContainer(View view) {
    ViewGroup container = containerLayout;
    if (container != null) {
      container.removeAllViews();
    }

    container = containerLayout;
    if (container != null) {
      container.addView(view);
    }
  }

  /**
   * The layout passed as layoutIdForAdLoading becomes adView right away. layoutIdForAdSeen is kept
   * in layoutResId, and requestAd places it in the container while the request runs. The container
   * is stored before inflateAdView, which reads its context from it.
   */
  public final void showInContainer(FrameLayout containerLayout, int layoutIdForAdLoading, int layoutIdForAdSeen, GradientDrawable drawable, AdCallbacks callbacks) {
    Intrinsics.checkNotNullParameter(containerLayout, "screenFrameLayout");
    layoutResId = layoutIdForAdSeen;
    String logSubTag = StringBuilderUtil.appendAndBuild(new StringBuilder(), logPrefix, "_LdNsh");
    Context context = containerLayout.getContext();
    String key = logKey;
    AnalyticsLogger.logEvent(context, key, logSubTag, "BeginF");
    adCallbacks = callbacks;
    this.containerLayout = containerLayout;
    this.inflateAdView(layoutIdForAdLoading);

    // An optional caller drawable becomes the background of the ad_unit_content view; the styled
    // drawable below can replace it.
    if (drawable != null) {
      View view = adView;
      if (view != null) {
        View content = (ConstraintLayout) view.findViewById(R.id.ad_unit_content);
        if (content != null) {
          content.setBackground(drawable);
        }
      }
    }

    // Extra styling from the colours configured on the concrete manager
    NativeAdvanceManager manager = (NativeAdvanceManager) this;
    // The cast above assumes the concrete manager is a NativeAdvanceManager; any other subclass
    // fails here with ClassCastException.
    GradientDrawable fanDrawable;
    // Empty colour strings are skipped, so with both strings empty the result is a plain rectangle
    // with 16px corners. A string that Color.parseColor rejects throws and sets the whole drawable
    // to null, so no styled background is applied and the caller drawable stays.
    try {
      fanDrawable = new GradientDrawable();
      fanDrawable.setShape(GradientDrawable.RECTANGLE);
      fanDrawable.setCornerRadius(16.0F);
      if (!Intrinsics.areEqual(manager.backgroundColor, "")) {
        fanDrawable.setColor(Color.parseColor(manager.backgroundColor));
      }

      if (!Intrinsics.areEqual(manager.strokeColor, "")) {
        fanDrawable.setStroke(1, Color.parseColor(manager.strokeColor));
      }
    } catch (Exception e) {
      fanDrawable = null;
    }

    String message = "adjust layout by Fan, drawable background " + fanDrawable;
    String logTag = manager.logTag;
    Log.v(logTag, message);
    Log.v(logTag, "is fan " + manager.isAllowedSource());
    Log.v(logTag, "button color " + manager.buttonColor);

    // The styled drawable and the button colour below are applied only when isAllowedSource
    // returns true.
    if (fanDrawable != null && manager.isAllowedSource()) {
      View view = manager.adView;
      if (view != null) {
        View content = (ConstraintLayout) view.findViewById(R.id.ad_unit_content);
        if (content != null) {
          content.setBackground(fanDrawable);
        }
      }
    }

    if (!Intrinsics.areEqual(manager.buttonColor, "") && manager.isAllowedSource()) {
      View view = manager.adView;
      if (view != null) {
        View downloadBtn = (Button) view.findViewById(R.id.ad_call_to_action);
        if (downloadBtn != null) {
          // A colour string that Color.parseColor rejects leaves the button as it is.
          try {
            downloadBtn.setBackgroundColor(Color.parseColor(manager.buttonColor));
          } catch (IllegalArgumentException e) {
          }
        }
      }
    }

    // Set before the request so the listener shows the ad as soon as it loads instead of only
    // preloading it.
    showImmediately = true;
    AnalyticsLogger.logEvent(context, key, logSubTag, "ClLdNShCo");
    Intrinsics.checkNotNull(context);
    this.requestAd(context);
  }

  public final void requestAd(Context context) {
    String logSubTag = StringBuilderUtil.appendAndBuild(new StringBuilder(), logPrefix, "_LdNshCo");
    String key = logKey;
    AnalyticsLogger.logEvent(context, key, logSubTag, "BeginF");
    Log.v("NativeAdvanceAdManager0", "Function loadAndShowNative");

    // A request already in flight wins: this call only logs and returns, before any placeholder is
    // shown.
    if (loadState == LoadState.LOADING) {
      AnalyticsLogger.logEvent(context, key, logSubTag, "NGLoading");
      return;
    }
    adReady = false;
    Integer layoutId = layoutResId;
    // The placeholder layout replaces the container contents while the request runs.
    if (layoutId != null) {
      int resId = layoutId.intValue();
      View view = LayoutInflater.from(context).inflate(resId, (ViewGroup) null);
      inflatedView = view;
      if (view != null) {
        view.setVisibility(View.VISIBLE);
      }
      addToContainer(inflatedView);
    }

    // Consent is checked after the placeholder is added. When ads may not be requested, the
    // placeholder stays in the container and no request is sent.
    if (!ConsentManager.factory.getInstance(context).consentInformation.canRequestAds()) {
      AnalyticsLogger.logEvent(context, key, logSubTag, "NGUmp");
      return;
    }

    // A missing network is only logged; the request is still sent.
    if (!NetworkUtils.isNetworkAvailable(context)) {
      AnalyticsLogger.logEvent(context, key, logSubTag, "NGNoNet");
    }

    Log.v("NativeAdvanceAdManager0", "Function loadAndShowNative-load condition OK, load ad...");
    AnalyticsLogger.logEvent(context, key, logSubTag, "Request");
    AnalyticsLogger.logEvent(context, key, logSubTag, "CkLdOk");
    // Set before loadAd; NativeAdListener resets it to NOT_LOADING when an ad arrives.
    loadState = LoadState.LOADING;
    // Send a request for a native ad unit
    AdLoader loader = (new AdLoader.Builder(context, adUnitId))
        .forNativeAd(new NativeAdListener(context, this, logSubTag))
        .withAdListener(new AdEventListener(this, context, logSubTag, 1))
        .withNativeAdOptions(
            (new NativeAdOptions.Builder())
                .setVideoOptions(
                    (new VideoOptions.Builder())
                    .setStartMuted(false)
                    .setCustomControlsRequested(true)
            .build()).build()).build();
    // The loader above asks for video that starts unmuted with custom controls. It sends loaded
    // ads to a NativeAdListener that shares this manager and the request's log sub-tag.
    Intrinsics.checkNotNullExpressionValue(loader, "build(...)");
    AnalyticsLogger.logEvent(context, key, logSubTag, "AdRequest");
    Log.d("NativeAdvanceAdManager0", "Sending ad request: " + loader);
    loader.loadAd((new AdRequest.Builder()).build());
  }

  /**
   * The logging context comes from adView and may be null; the request itself uses the container's
   * context. Example: with preloadedAd set, the stored ad is shown and no request is made; with
   * preloadedAd null, showImmediately is set and a new request follows.
   */
  public final void reloadAd() {
    String logSubTag = StringBuilderUtil.appendAndBuild(new StringBuilder(), logPrefix, "_RfAd");
    View view = adView;
    Context context;
    if (view != null) {
      context = view.getContext();
    } else {
      context = null;
    }

    String key = logKey;
    AnalyticsLogger.logEvent(context, key, logSubTag, "BeginF");

    if (containerLayout == null) {
      AnalyticsLogger.logEvent(context, key, logSubTag, "NGFrLayNull");
      return;
    }
    Log.v("NativeAdvanceAdManager0", "Function reloadNow");
    boolean hasPreloaded;
    // hasPreloaded only feeds the log line below.
    if (preloadedAd != null) {
      hasPreloaded = true;
    } else {
      hasPreloaded = false;
    }
    Log.v("NativeAdvanceAdManager0", new StringBuilder("check already loaded ad: ").append(hasPreloaded).toString());
    if (preloadedAd != null) {
      AnalyticsLogger.logEvent(context, key, logSubTag, "HasPreLd");
      showPreloadedAd();
    } else {
      AnalyticsLogger.logEvent(context, key, logSubTag, "NoPreLd");
      showImmediately = true;
      View container = containerLayout;
      if (container != null) {
        Context containerContext = container.getContext();
        if (containerContext != null) {
          this.requestAd(containerContext);
        }
      }
    }
    AnalyticsLogger.logEvent(context, key, logSubTag, "EndF");
  }
}
