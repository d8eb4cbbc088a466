/*
 * Shows native ads in a container view and decides how clickable their asset views stay, based on
 * which ad source served the ad. Loading, the preloaded ad and the base view setup come from
 * NativeAdManager. This subclass picks a layout at inflate time, swaps the preloaded ad into
 * displayedAd, binds each asset into the NativeAdView, adds that view to containerLayout and may
 * ask for the next ad. After each show call, isAllowedSource checks the served ad's source id
 * against a fixed list and, for listed sources, turns off clicks on some or all asset views. A
 * main-thread Handler runs delayed RetryTask posts for ads without video.
 */
package app.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import app.ads.AdLayoutParams;
import analytics.AnalyticsLogger;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import app.savedstate.LifecycleAction;
import app.util.RetryTask;
import app.util.StringBuilderUtil;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cyvetra.skintool.diamondtips.R;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Extends NativeAdManager and uses its fields adView, displayedAd, preloadedAd, containerLayout
 * and adCallbacks, and its requestAd method, without redefining them.
 */
public class NativeAdvanceManager extends NativeAdManager {

    /**
     * backgroundColor, strokeColor and buttonColor start as empty strings, and no method in this
     * class reads them.
     */
    public String backgroundColor;
    /**
     * Key matched against each AdLayoutParams id in inflateAdView; the empty default matches a
     * config only if that config's id is also empty.
     */
    public String layoutInfo;
    public String strokeColor;
    public String buttonColor;
    /**
     * Bound to the main looper, so tasks posted by scheduleRetry run on the UI thread.
     */
    public final Handler mainHandler;
    public final String logTag;
    /**
     * Delay in milliseconds for scheduleRetry; at the default 0 or any negative value no retry is
     * posted.
     */
    public long retryDelay;
    /**
     * For a listed source, true limits clicks to the call-to-action view; the constructor sets it
     * to true.
     */
    public boolean clickDisabledOnSource;
    /**
     * For a listed source, true makes every asset view unclickable and overrides
     * clickDisabledOnSource; it defaults to false.
     */
    public boolean allClicksBlocked;
    /**
     * Compared with ON_RESUME in showPreloadedAd to decide whether a no-video ad schedules a
     * retry; it starts as ON_DESTROY.
     */
    public Lifecycle.Event lifecycleState;
    /**
     * Second gate for scheduleRetry, checked alongside a positive retryDelay.
     */
    public boolean retryEnabled;
    /**
     * Source ids of ads that get the layout override and the click limits; an ad with no readable
     * source id counts as "0", which is not in the list.
     */
    public final ArrayList<String> allowedSourceIds;

    /**
     * Passes every argument to NativeAdManager first, then sets defaults; adId must be non-null,
     * and a null lifecycle means no observer is added.
     */
    public NativeAdvanceManager(String adId, String adTag, boolean reloadOnResume, boolean reloadOnVideoEnd, int maxLoadCount, final Lifecycle lifecycle) {
        super(adId, adTag, reloadOnResume, reloadOnVideoEnd, maxLoadCount, lifecycle);
        Intrinsics.checkNotNullParameter(adId, "adId");
        if (lifecycle != null) {
            // Registers a LifecycleAction built from this manager and the code 6 as an observer of
            // the given lifecycle.
            lifecycle.addObserver(new LifecycleAction(this, 6));
        }
        // With ON_DESTROY as the start value, showPreloadedAd cannot schedule a retry until
        // lifecycleState is set to ON_RESUME.
        this.lifecycleState = Lifecycle.Event.ON_DESTROY;
        this.retryEnabled = true;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.logTag = "NativeAdvanceAdManager2";
        this.allowedSourceIds = CollectionsKt.arrayListOf(new String[]{"10568273599589928883", "11198165126854996598"});
        this.clickDisabledOnSource = true;
        this.layoutInfo = "";
        this.backgroundColor = "";
        this.strokeColor = "";
        this.buttonColor = "";
    }

    @Override
    public final void inflateAdView(int resId) {
        // Only ads from listed sources may use a configured layout; the check reads displayedAd at
        // inflate time, so it reflects whichever ad is held at that moment.
        if (isAllowedSource()) {
            // Use the layout configured for the current layout key, if there is one
            EnumEntries entries = AdLayoutParams.configs;
            // The loop takes the first config whose adId equals layoutInfo, so later duplicates
            // are ignored. If there is no match, or the match has a null layoutId, the caller's
            // layout resId is used.
            Object[] configs = CollectionToArray.toArray(entries, new AdLayoutParams[0]);
            AdLayoutParams match = null;
            for (Object config : configs) {
                if (((AdLayoutParams) config).id.equals(this.layoutInfo)) {
                    match = (AdLayoutParams) config;
                    break;
                }
            }
            // Example: if layoutInfo "x" matches a config whose layoutResId is R.layout.y, layout
            // y is inflated; with no match, configuredResId stays null and resId is used.
            Integer configuredResId = match != null ? match.layoutResId : null;
            if (configuredResId == null) {
                super.inflateAdView(resId);
                return;
            }
            super.inflateAdView(configuredResId);
            return;
        }
        super.inflateAdView(resId);
    }

    /**
     * Shows the preloaded ad, then requests the next one while loadCount is below maxLoadCount,
     * then applies the click limits. The click step runs on every path, including both failure
     * branches, and judges whatever ad displayedAd holds at that point.
     */
    @Override
    public final void showPreloadedAd() {
        // Builds the sub-tag, the log prefix followed by "_ShNPreLd", under which each step of
        // this call is logged with logKey.
        String logSubTag = StringBuilderUtil.concat(new StringBuilder(), this.logPrefix, "_ShNPreLd");
        View frame = this.containerLayout;
        Context context = frame != null ? frame.getContext() : null;
        String key = this.logKey;
        AnalyticsLogger.logStep(context, key, logSubTag, "BeginF");
        Log.v("NativeAdvanceAdManager0", "Function showAndPreloadAd");
        // Without an inflated ad view nothing can be shown, so the callbacks get onShowFailed and
        // no new ad is requested.
        if (this.adView == null) {
            AnalyticsLogger.logStep(context, key, logSubTag, "NGNtVNu");
            if (this.adCallbacks != null) {
                this.adCallbacks.onShowFailed();
            }
        } else if (preloadedAd == null) {
            AnalyticsLogger.logStep(context, key, logSubTag, "NGNtPreLdNu");
            if (this.adCallbacks != null) {
                this.adCallbacks.onShowFailed();
            }
        } else {
            // The old ad is destroyed before its reference is replaced. preloadedAd is then
            // cleared so the same ad cannot be shown twice.
            NativeAd nativeAd = this.displayedAd;
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            this.displayedAd = preloadedAd;
            preloadedAd = null;
            AnalyticsLogger.logStep(context, key, logSubTag, "ClPsNtAv");
            NativeAd shownAd = this.displayedAd;
            NativeAdView nativeAdView = this.adView;
            if (shownAd != null && nativeAdView != null) {
                if (shownAd != null) {
                    Log.v("NativeAdvanceAdManager0", "pushNativeAdView");
                    Context viewContext = nativeAdView.getContext();
                    StringBuilder sb = new StringBuilder();
                    sb.append(this.logPrefix);
                    sb.append("_PsNtAv");
                    String pushSubTag = sb.toString();
                    AnalyticsLogger.logStep(viewContext, key, pushSubTag, "BeginF");
                    // Each asset view is found by id in the inflated layout and registered with
                    // the NativeAdView; a layout without that id registers null, and every later
                    // step skips null views.
                    View findViewById = nativeAdView.findViewById(R.id.ad_media);
                    // The media slot accepts only a MediaView; any other view type at that id is
                    // registered as null.
                    nativeAdView.setMediaView(findViewById instanceof MediaView ? (MediaView) findViewById : null);
                    nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
                    nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
                    nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
                    nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
                    nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
                    nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
                    nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
                    nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
                    // The headline text is set without any visibility change, unlike the optional
                    // assets below.
                    View headlineView = nativeAdView.getHeadlineView();
                    TextView textView = headlineView instanceof TextView ? (TextView) headlineView : null;
                    if (textView != null) {
                        textView.setText(shownAd.getHeadline());
                    }
                    MediaView mediaView = nativeAdView.getMediaView();
                    if (mediaView != null) {
                        mediaView.setMediaContent(shownAd.getMediaContent());
                    }
                    // A missing text asset uses INVISIBLE, which keeps its layout space. A missing
                    // icon uses GONE, which collapses its space. Every present asset is set back
                    // to VISIBLE because the view is reused across ads.
                    if (shownAd.getBody() == null) {
                        View bodyView = nativeAdView.getBodyView();
                        if (bodyView != null) {
                            bodyView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        View bodyView2 = nativeAdView.getBodyView();
                        if (bodyView2 != null) {
                            bodyView2.setVisibility(View.VISIBLE);
                        }
                        View bodyView3 = nativeAdView.getBodyView();
                        TextView textView2 = bodyView3 instanceof TextView ? (TextView) bodyView3 : null;
                        if (textView2 != null) {
                            textView2.setText(shownAd.getBody());
                        }
                    }
                    if (shownAd.getCallToAction() == null) {
                        View callToActionView = nativeAdView.getCallToActionView();
                        if (callToActionView != null) {
                            callToActionView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        View callToActionView2 = nativeAdView.getCallToActionView();
                        if (callToActionView2 != null) {
                            callToActionView2.setVisibility(View.VISIBLE);
                        }
                        View callToActionView3 = nativeAdView.getCallToActionView();
                        Button button = callToActionView3 instanceof Button ? (Button) callToActionView3 : null;
                        if (button != null) {
                            button.setText(shownAd.getCallToAction());
                        }
                    }
                    if (shownAd.getIcon() == null) {
                        View iconView = nativeAdView.getIconView();
                        if (iconView != null) {
                            iconView.setVisibility(View.GONE);
                        }
                    } else {
                        View iconView2 = nativeAdView.getIconView();
                        ImageView imageView = iconView2 instanceof ImageView ? (ImageView) iconView2 : null;
                        if (imageView != null) {
                            NativeAd.Image icon = shownAd.getIcon();
                            imageView.setImageDrawable(icon != null ? icon.getDrawable() : null);
                        }
                        View iconView3 = nativeAdView.getIconView();
                        if (iconView3 != null) {
                            iconView3.setVisibility(View.VISIBLE);
                        }
                    }
                    if (shownAd.getPrice() == null) {
                        View priceView = nativeAdView.getPriceView();
                        if (priceView != null) {
                            priceView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        View priceView2 = nativeAdView.getPriceView();
                        if (priceView2 != null) {
                            priceView2.setVisibility(View.VISIBLE);
                        }
                        View priceView3 = nativeAdView.getPriceView();
                        TextView textView3 = priceView3 instanceof TextView ? (TextView) priceView3 : null;
                        if (textView3 != null) {
                            textView3.setText(shownAd.getPrice());
                        }
                    }
                    if (shownAd.getStore() == null) {
                        View storeView = nativeAdView.getStoreView();
                        if (storeView != null) {
                            storeView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        View storeView2 = nativeAdView.getStoreView();
                        if (storeView2 != null) {
                            storeView2.setVisibility(View.VISIBLE);
                        }
                        View storeView3 = nativeAdView.getStoreView();
                        TextView textView4 = storeView3 instanceof TextView ? (TextView) storeView3 : null;
                        if (textView4 != null) {
                            textView4.setText(shownAd.getStore());
                        }
                    }
                    if (shownAd.getStarRating() == null) {
                        View starRatingView = nativeAdView.getStarRatingView();
                        if (starRatingView != null) {
                            starRatingView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        View starRatingView2 = nativeAdView.getStarRatingView();
                        RatingBar ratingBar = starRatingView2 instanceof RatingBar ? (RatingBar) starRatingView2 : null;
                        if (ratingBar != null) {
                            Double starRating = shownAd.getStarRating();
                            // A null rating shows as 0 stars; the Double is narrowed to float for
                            // RatingBar.
                            ratingBar.setRating(starRating != null ? (float) starRating.doubleValue() : 0.0f);
                        }
                        View starRatingView3 = nativeAdView.getStarRatingView();
                        if (starRatingView3 != null) {
                            starRatingView3.setVisibility(View.VISIBLE);
                        }
                    }
                    if (shownAd.getAdvertiser() == null) {
                        View advertiserView = nativeAdView.getAdvertiserView();
                        if (advertiserView != null) {
                            advertiserView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        View advertiserView2 = nativeAdView.getAdvertiserView();
                        TextView textView5 = advertiserView2 instanceof TextView ? (TextView) advertiserView2 : null;
                        if (textView5 != null) {
                            textView5.setText(shownAd.getAdvertiser());
                        }
                        View advertiserView3 = nativeAdView.getAdvertiserView();
                        if (advertiserView3 != null) {
                            advertiserView3.setVisibility(View.VISIBLE);
                        }
                    }
                    // The ad is attached only after every asset view is registered and filled, so
                    // the view has its assets in place when the ad is bound.
                    nativeAdView.setNativeAd(shownAd);
                    MediaContent mediaContent = shownAd.getMediaContent();
                    // The controller is read once up front and is null when the ad has no media
                    // content.
                    VideoController videoController = mediaContent != null ? mediaContent.getVideoController() : null;
                    MediaContent mediaContent2;
                    // Video ads log the "_yvd" event and get a VideoEndCallback holding this
                    // manager; other ads log "_nvd" and may schedule a retry instead.
                    if (shownAd.getMediaContent() != null && (mediaContent2 = shownAd.getMediaContent()) != null
                            && mediaContent2.hasVideoContent()) {
                        AnalyticsLogger.logEvent(viewContext, key + "_yvd");
                        if (videoController != null) {
                            videoController.setVideoLifecycleCallbacks(new VideoEndCallback(this));
                        }
                        // play is called here only when custom controls are enabled; otherwise
                        // this method never calls it.
                        if (videoController != null && videoController.isCustomControlsEnabled()) {
                            videoController.play();
                        }
                    } else {
                        AnalyticsLogger.logEvent(viewContext, key + "_nvd");
                        Log.v("NativeAdvanceAdManager0", "Function onCheckNativeNotMediaVideo");
                        // The retry runs only while lifecycleState is ON_RESUME, so a non-video ad
                        // shown in any other state schedules nothing.
                        if (this.lifecycleState == Lifecycle.Event.ON_RESUME) {
                            scheduleRetry();
                        }
                    }
                    AnalyticsLogger.logStep(viewContext, key, pushSubTag, "EndF");
                }
                // Clearing the container first detaches nativeAdView if it is already a child,
                // because addView throws IllegalStateException for a view that still has a parent.
                // It also leaves the ad view as the container's only child.
                ViewGroup container = this.containerLayout;
                if (container != null) {
                    container.removeAllViews();
                }
                ViewGroup container2 = this.containerLayout;
                if (container2 != null) {
                    container2.addView(nativeAdView);
                }
                nativeAdView.setVisibility(View.VISIBLE);
                // adReady is set only when both an ad and its view were present to be shown.
                this.adReady = true;
            }
            // Example: with maxLoadCount 3, a loadCount of 2 requests another ad through the ad
            // view's context, while a loadCount of 3 skips the request; a null adView or context
            // also skips it.
            if (this.loadCount < this.maxLoadCount) {
                AnalyticsLogger.logStep(context, key, logSubTag, "ClPreLd");
                View view = this.adView;
                if (view != null) {
                    Context viewContext = view.getContext();
                    if (viewContext != null) {
                        requestAd(viewContext);
                    }
                }
            }
            AnalyticsLogger.logStep(context, key, logSubTag, "EndF");
        }

        // 1: everything except the call-to-action stops being clickable; 2: nothing stays clickable
        boolean isAllowed = isAllowedSource();
        // 0 leaves clickability unchanged. Example: a listed source with the default flags gives
        // 1; setting allClicksBlocked gives 2 even though clickDisabledOnSource is also true,
        // because that check runs second. An unlisted source gives 0.
        int state = 0;
        if (isAllowed && clickDisabledOnSource) {
            state = 1;
        }
        if (isAllowed && allClicksBlocked) {
            state = 2;
        }

        String tag = this.adTag;

        // Both branches set clickable false on the asset views, call onClicksDisabled on
        // adCallbacks and log a step; they differ only in whether the call-to-action view is
        // included and in the logged step name.
        if (state != 1) {
            if (state != 2) return;
            NativeAdView adView = this.adView;
            if (adView != null) {
                // State 2 covers all nine asset views, call-to-action included; null entries for
                // unregistered views are skipped.
                Iterator<View> iterator = CollectionsKt.listOf(new View[]{
                        adView.getMediaView(),
                        adView.getHeadlineView(),
                        adView.getBodyView(),
                        adView.getIconView(),
                        adView.getPriceView(),
                        adView.getStarRatingView(),
                        adView.getStoreView(),
                        adView.getAdvertiserView(),
                        adView.getCallToActionView()
                }).iterator();

                while (iterator.hasNext()) {
                    View view = iterator.next();
                    if (view != null) {
                        view.setClickable(false);
                    }
                }
                if (this.adCallbacks != null) {
                    this.adCallbacks.onClicksDisabled(adView);
                }
                View adView2 = this.adView;
                AnalyticsLogger.logStep(adView2 != null ? adView2.getContext() : null, tag, "Mng2", "allCngClk");
            }
        } else {
            NativeAdView adView = this.adView;
            if (adView != null) {
                // State 1 uses the same list without the call-to-action view, so only that view
                // keeps its clickability.
                Iterator<View> iterator = CollectionsKt.listOf(new View[]{
                        adView.getMediaView(),
                        adView.getHeadlineView(),
                        adView.getBodyView(),
                        adView.getIconView(),
                        adView.getPriceView(),
                        adView.getStarRatingView(),
                        adView.getStoreView(),
                        adView.getAdvertiserView()
                }).iterator();

                while (iterator.hasNext()) {
                    View view = iterator.next();
                    if (view != null) {
                        view.setClickable(false);
                    }
                }
                if (this.adCallbacks != null) {
                    this.adCallbacks.onClicksDisabled(adView);
                }
                View adView2 = this.adView;
                AnalyticsLogger.logStep(adView2 != null ? adView2.getContext() : null, tag, "Mng2", "btnCngClk");
            }
        }
    }

    /**
     * Returns true only if displayedAd was served by one of allowedSourceIds; it follows the
     * response info to the loaded adapter's source id.
     */
    public final boolean isAllowedSource() {
        NativeAd nativeAd = this.displayedAd;
        // Any null along the chain (no displayed ad, no response info, no loaded adapter or no
        // source id) leaves "0", which makes the result false.
        String sourceId = "0";
        if (nativeAd != null) {
            ResponseInfo responseInfo = nativeAd.getResponseInfo();
            if (responseInfo != null) {
                AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
                if (loadedAdapterResponseInfo != null) {
                    String adSourceId = loadedAdapterResponseInfo.getAdSourceId();
                    if (adSourceId != null) {
                        sourceId = adSourceId;
                    }
                }
            }
        }

        return allowedSourceIds.contains(sourceId);
    }

    /**
     * Posts one delayed RetryTask, built from this manager and the code 5, on the main handler.
     */
    public final void scheduleRetry() {
        Handler handler = this.mainHandler;
        // Passing null removes every pending callback and message on this handler, so repeated
        // calls keep at most one retry queued and each call restarts the delay.
        handler.removeCallbacksAndMessages(null);
        long delay = this.retryDelay;
        // Pending tasks are removed even when nothing new is posted, so calling this with
        // retryDelay at 0 or retryEnabled false cancels a queued retry.
        if (delay > 0 && this.retryEnabled) {
            handler.postDelayed(new RetryTask(this, 5), delay);
        }
    }
}
