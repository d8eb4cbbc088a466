/*
 * Static helpers that read per-placement remote config through AdFeatureFlags and decide whether
 * and how to load banner, native and interstitial ads into the given views. Each entry point looks
 * up a config model by event name, checks the global AdFeatureFlags.enabled switch and the model's
 * isShow flag, then hands off to another object. Banners go to a BaseScreenHolder with a Google
 * AdView, natives to a NativeAdvanceManager shown through setupNativeBackground, and interstitials
 * to InterstitialManager, InterstitialPreloader or a com.facebook.ads InterstitialAd. Interstitial
 * load state is shared between calls through the static InterstitialManager.interModels map, keyed
 * by placement name.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;

import app.ads.callback.AdCallbacks;
import app.ads.events.PaidEventListener;
import app.ads.events.ShowAdTask;
import app.ads.format.AdNameFormatter;
import app.ads.inter.InterPreloadModel;
import app.ads.listener.FullScreenAdListener;
import app.ads.remoteconfig.IntroFanConfig;
import app.ads.remoteconfig.RemoteConfigAdBannerModel;
import app.ads.remoteconfig.RemoteConfigAdInterModel;
import app.ads.config.AdSetting;
import app.ads.tracking.AdViewLoader;
import analytics.AnalyticsLogger;
import flags.AdFeatureFlags;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import network.NetworkUtils;
import app.nativead.NativeAdvanceManager;
import app.savedstate.LifecycleAction;
import kotlin.text.StringsKt;
import app.ui.base.BaseScreenHolder;
import app.util.async.DelayedRunnable;

import ads.AdEventListener;
import ads.interstitial.InterstitialEventListener;
import adstate.LoadState;
import ads.interstitial.model.InterModel;

import app.ads2.InterstitialPreloader;

import views.ViewFinder;

import com.obvero.a1_common_utils.model_remote_config.ads.RemoteConfigAdNativeModel;
import com.obvero.ui.ads.NativeFullActivity;
import com.facebook.ads.InterstitialAd;
import com.facebook.login.LoadingAdDialog;
import com.facebook.shimmer.ModeBase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAdPreloader;
import com.cyvetra.skintool.diamondtips.R;

import consent.ConsentManager;

import interstitial.InterstitialFullScreenCallback;
import interstitial.InterstitialManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import app.remoteconfig2.RemoteConfigScreenIntroModel;
import cache.AdCache;
import interstitial2.SimpleInterstitial;

public final class AdHelper {
    public static final int DEFAULT_CODE;

    // State of the intro1 flow (IntroActivity1): its configs, event prefix, open count, the native
    // managers per slot and the interstitial shown on the last slide.
    public static String eventPrefix = "";
    public static int openCount;
    public static RemoteConfigScreenIntroModel screenIntroConfig;
    public static RemoteConfigAdNativeModel nativeConfig;
    /**
     * Pre-filled with four null entries so slots 0 to 3 can be addressed with set and get without
     * first growing the list.
     */
    public static final ArrayList introNativeAds = new ArrayList(Arrays.asList(null, null, null, null));
    public static final HashMap nativeAdsMap = new HashMap();
    public static final HashMap nativeFullAdsMap = new HashMap();
    public static final ArrayList introPages = new ArrayList();
    public static ads.nativead.NativeAdManager singleNativeAd;
    public static SimpleInterstitial interstitial;
    public static Object stateHandler;

    static {
        DEFAULT_CODE = 0;
        // Runs once, on first use of AdHelper, and sets the activity-name field of each of the
        // three interstitial managers to the same NativeFullActivity class name.
        ads.interstitial.InterstitialManager.nativeFullActivityName = NativeFullActivity.class.getName();
        InterstitialManager.nativeActivityName = NativeFullActivity.class.getName();
        InterstitialPreloader.nextActivityName = NativeFullActivity.class.getName();
    }

    /**
     * Returns false when the global ad switch is off or the config's isShow is exactly FALSE; in
     * both cases it logs an event and calls onAdUnavailable if a callback was given. A null isShow
     * counts as allowed. The model is only read once the switch is on, so a null model is not
     * touched while ads are disabled.
     */
    public static boolean canLoadNative(String eventName, RemoteConfigAdNativeModel remoteConfigAdNativeModel, Context context, AdCallbacks adCallbacks) {
        String formatAdId = AdNameFormatter.format(eventName);
        if (!AdFeatureFlags.enabled) {
            AnalyticsLogger.logEvent(context, formatAdId, "", "");
            if (adCallbacks == null) {
                return false;
            }
            adCallbacks.onAdUnavailable();
            return false;
        } else if (Intrinsics.areEqual(remoteConfigAdNativeModel.getIsShow(), Boolean.FALSE)) {
            AnalyticsLogger.logEvent(context, formatAdId, "", "");
            if (adCallbacks != null) {
                adCallbacks.onAdUnavailable();
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Copies reload and FAN display settings onto the manager's public fields. A Boolean setting
     * counts as on only when it is exactly TRUE, so null means off; the four string settings are
     * copied even when null.
     */
    public static void applyNativeConfig(NativeAdvanceManager nativeAdvanceManager, RemoteConfigAdNativeModel remoteConfigAdNativeModel) {
        Boolean isAutoReloadTimer = remoteConfigAdNativeModel.getIsAutoReloadTimer();
        Boolean bool = Boolean.TRUE;
        boolean autoReload = Intrinsics.areEqual(isAutoReloadTimer, bool);
        Long adReloadTimerInterval = remoteConfigAdNativeModel.getAdReloadTimerInterval();
        long interval = adReloadTimerInterval != null ? adReloadTimerInterval.longValue() : 0L;
        nativeAdvanceManager.retryEnabled = autoReload;
        // The configured interval is multiplied by 1000 before it is stored: an
        // adReloadTimerInterval of 30 gives a retryDelay of 30000, and a null interval gives 0.
        nativeAdvanceManager.retryDelay = interval * 1000;
        boolean disableClickAll = Intrinsics.areEqual(remoteConfigAdNativeModel.getIsChangeDisableClickAllWhenFan(), bool);
        boolean buttonClickOnly = Intrinsics.areEqual(remoteConfigAdNativeModel.getIsChangeButtonClickOnlyWhenFan(), bool);
        String adLayoutFan = remoteConfigAdNativeModel.getAdLayoutFan();
        String bgColorFan = remoteConfigAdNativeModel.getBgColorFan();
        String borderColorFan = remoteConfigAdNativeModel.getBorderColorFan();
        String buttonColorFan = remoteConfigAdNativeModel.getButtonColorFan();
        nativeAdvanceManager.allClicksBlocked = disableClickAll;
        nativeAdvanceManager.clickDisabledOnSource = buttonClickOnly;
        nativeAdvanceManager.layoutInfo = adLayoutFan;
        nativeAdvanceManager.backgroundColor = bgColorFan;
        nativeAdvanceManager.strokeColor = borderColorFan;
        nativeAdvanceManager.buttonColor = buttonColorFan;
    }

    /**
     * With no banner config for the event nothing is added to the layout; the holder returned by
     * loadBanner is discarded here.
     */
    public static void showBanner(Lifecycle lifecycle, String eventName, FrameLayout frameLayout) {
        Context context = frameLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        RemoteConfigAdBannerModel remoteConfigAdBannerModel = (RemoteConfigAdBannerModel) AdFeatureFlags.getConfig(context, eventName, RemoteConfigAdBannerModel.class);
        if (remoteConfigAdBannerModel == null) {
            return;
        }
        loadBanner(lifecycle, eventName, frameLayout, remoteConfigAdBannerModel);
    }

    /**
     * With no native config for the event it logs once and returns before the BeginF event.
     * Otherwise it logs BeginF, builds a manager only if canLoadNative allows, passes the manager
     * or null to setupNativeBackground, and logs EndF.
     */
    public static void loadAndShowNative(Lifecycle lifecycle, String eventName, FrameLayout frAd, AdCallbacks adCallbacks) {
        Intrinsics.checkNotNullParameter(frAd, "");
        String formatAdId = AdNameFormatter.format(eventName);
        Context context = frAd.getContext();
        Context context2 = frAd.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        RemoteConfigAdNativeModel nativeModel = (RemoteConfigAdNativeModel) AdFeatureFlags.getConfig(context2, eventName, RemoteConfigAdNativeModel.class);
        if (nativeModel == null) {
            AnalyticsLogger.logEvent(context, formatAdId, "", "");
            return;
        }
        String tagForLog = AdNameFormatter.format(eventName);
        Context context3 = frAd.getContext();
        Intrinsics.checkNotNull(context3);
        String shortName = AdNameFormatter.format(eventName);
        AnalyticsLogger.logEvent(context3, shortName, "", "BeginF");
        Log.v("AdCommon", "loadAndShowAdNativeAdvance");
        NativeAdvanceManager nativeAdvanceManager = null;
        // When gated out, canLoadNative has already notified the callback; the manager stays null,
        // so setupNativeBackground builds its drawable and returns without showing anything.
        if (!canLoadNative(eventName, nativeModel, context3, adCallbacks)) {
            nativeAdvanceManager = null;
        } else {
            String adId = nativeModel.getAdId();
            // A missing ad id becomes an empty string rather than null.
            if (adId == null) {
                adId = "";
            }
            Boolean isReloadWhenResume = nativeModel.getIsReloadWhenResume();
            Boolean bool = Boolean.TRUE;
            boolean reloadWhenResume = Intrinsics.areEqual(isReloadWhenResume, bool);
            boolean reloadWhenVideoEnd = Intrinsics.areEqual(nativeModel.getIsReloadWhenVideoEnd(), bool);
            Integer maxPreload = nativeModel.getMaxPreload();
            // maxPreload falls back to 0 when the config leaves it out.
            nativeAdvanceManager = new NativeAdvanceManager(adId, eventName, reloadWhenResume, reloadWhenVideoEnd, maxPreload != null ? maxPreload.intValue() : 0, lifecycle);
            applyNativeConfig(nativeAdvanceManager, nativeModel);
            AnalyticsLogger.logEvent(context3, shortName, "", "");
        }
        setupNativeBackground(nativeAdvanceManager, frAd, nativeModel, adCallbacks);
        AnalyticsLogger.logEvent(context3, tagForLog, "", "EndF");
    }

    /**
     * Returns null when ads are off, the ad id is null or blank, or isShow is FALSE. Otherwise it
     * inflates the banner layout into bannerLayout with a shimmer placeholder. Only when the
     * network is available and consent allows ad requests does it create an adaptive Google AdView
     * and start loading. Without those, the holder is still returned, showing just the
     * placeholder.
     */
    public static BaseScreenHolder loadBanner(Lifecycle lifecycle, String eventName, FrameLayout bannerLayout, RemoteConfigAdBannerModel remoteConfigAdBannerModel) {
        if (!AdFeatureFlags.enabled) {
            return null;
        }
        String adId = remoteConfigAdBannerModel.getAdId();
        if (adId == null || StringsKt.isBlank(adId) || Intrinsics.areEqual(remoteConfigAdBannerModel.getIsShow(), Boolean.FALSE)) {
            return null;
        }
        String adUnitId = remoteConfigAdBannerModel.getAdId();
        Intrinsics.checkNotNullParameter(adUnitId, "");
        BaseScreenHolder baseScreenHolder = new BaseScreenHolder();
        baseScreenHolder.adTag = "banner";
        if (lifecycle != null) {
            lifecycle.addObserver(new LifecycleAction(baseScreenHolder, 3));
        }
        // This overwrites the "banner" tag assigned just after construction with the formatted
        // event name.
        baseScreenHolder.adTag = AdNameFormatter.format(eventName);
        baseScreenHolder.bannerFrame = bannerLayout;
        Context context = bannerLayout.getContext();
        View bannerView = LayoutInflater.from(context).inflate(R.layout.ads_banner_layout_lib, null, false);
        // missingId is updated before each lookup, so the exception at the end names whichever
        // required child was not found.
        int missingId = R.id.container;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(missingId, bannerView);
        if (frameLayout != null) {
            missingId = R.id.lineBottom;
            View lineBottom = ViewFinder.findChildViewById(missingId, bannerView);
            if (lineBottom != null) {
                missingId = R.id.lineTop;
                View lineTop = ViewFinder.findChildViewById(missingId, bannerView);
                if (lineTop != null) {
                    AdViewLoader adViewLoader = new AdViewLoader((LinearLayout) bannerView, frameLayout, lineBottom, lineTop, 12);
                    lineTop.setBackgroundColor(Color.GRAY);
                    lineBottom.setBackgroundColor(Color.GRAY);
                    baseScreenHolder.bannerBinding = adViewLoader;
                    baseScreenHolder.bannerContainer = frameLayout;
                    baseScreenHolder.placeholderView = LayoutInflater.from(context).inflate(R.layout.ads_banner_layout_lib_shimmer, null);
                    ViewGroup bannerContainer = baseScreenHolder.bannerContainer;
                    if (bannerContainer != null) {
                        // The placeholder goes into the inner container before the whole banner
                        // view is attached to the caller's frame, so it is already in place when
                        // the banner appears.
                        bannerContainer.addView(baseScreenHolder.placeholderView);
                    }
                    ViewGroup bannerFrame = baseScreenHolder.bannerFrame;
                    if (bannerFrame != null) {
                        bannerFrame.addView(bannerView);
                    }
                    View placeholderView = baseScreenHolder.placeholderView;
                    if (placeholderView != null) {
                        placeholderView.setVisibility(View.VISIBLE);
                    }
                    Context context2 = bannerLayout.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    // Both checks must pass before any AdView is created; if either fails, no load
                    // request is made and only the placeholder stays visible.
                    if (NetworkUtils.isNetworkAvailable(context2) && ConsentManager.factory.getInstance(context2).consentInformation.canRequestAds()) {
                        // The tag passed to the ad listener comes from the calling context's class
                        // name, not from the event name.
                        String formatAdId = AdNameFormatter.formatClass(context2.getClass().getSimpleName());
                        baseScreenHolder.adView = new AdView(context2);
                        BaseAdView baseAdView = baseScreenHolder.adView;
                        if (baseAdView != null) {
                            baseAdView.setAdUnitId(adUnitId);
                        }
                        DisplayMetrics displayMetrics = context2.getResources().getDisplayMetrics();
                        // The width is converted to dp for the adaptive size: 1080 px at density
                        // 2.75 gives 392.7, truncated to 392.
                        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context2, (int) (displayMetrics.widthPixels / displayMetrics.density));
                        Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationAnc\u2026AdaptiveBannerAdSize(...)");
                        BaseAdView baseAdView2 = baseScreenHolder.adView;
                        if (baseAdView2 != null) {
                            baseAdView2.setAdSize(adSize);
                        }
                        BaseAdView baseAdView3 = baseScreenHolder.adView;
                        if (baseAdView3 != null) {
                            baseAdView3.setAdListener(new AdEventListener(baseScreenHolder, context2, formatAdId, 0));
                        }
                        AdRequest adRequest = new AdRequest.Builder().build();
                        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                        BaseAdView baseAdView4 = baseScreenHolder.adView;
                        if (baseAdView4 != null) {
                            baseAdView4.loadAd(adRequest);
                        }
                    }
                    // The bottom line is hidden on every successful return, after both lines were
                    // coloured gray.
                    AdViewLoader bannerBinding = baseScreenHolder.bannerBinding;
                    if (bannerBinding != null) {
                        ((View) bannerBinding.bottomLine).setVisibility(View.GONE);
                    }
                    return baseScreenHolder;
                }
            }
        }
        // Reached only when container, lineBottom or lineTop is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(bannerView.getResources().getResourceName(missingId)));
    }

    /**
     * Starts a com.facebook.ads interstitial load for the placement when ads are enabled, the
     * config has a non-blank fan ad id, fan.use is TRUE and isShow is not FALSE. The placement's
     * InterModel is created on first call and marked LOADING before the request, so a second call
     * while loading does not start another load.
     */
    public static void preloadInterstitial(Context context, String placementName) {
        Intrinsics.checkNotNullParameter(context, "context");
        RemoteConfigAdInterModel remoteConfigAdInterModel = (RemoteConfigAdInterModel) AdFeatureFlags.getConfig(context, placementName, RemoteConfigAdInterModel.class);
        String fanAdId = null;
        boolean isShow = true;
        boolean skip;
        if (remoteConfigAdInterModel != null) {
            IntroFanConfig fanConfig = remoteConfigAdInterModel.getFan();
            String adId = fanConfig != null ? fanConfig.getAdId() : null;
            if (adId != null && !StringsKt.isBlank(adId)) {
                IntroFanConfig fanConfig2 = remoteConfigAdInterModel.getFan();
                // skip is true when fan.use is anything other than TRUE, including null, or when
                // isShow is exactly FALSE.
                skip = (fanConfig2 == null || !Intrinsics.areEqual(fanConfig2.getUse(), Boolean.TRUE)) || Intrinsics.areEqual(remoteConfigAdInterModel.getIsShow(), Boolean.FALSE);
            } else {
                skip = true;
            }
        } else {
            skip = true;
        }
        if (skip || !AdFeatureFlags.enabled) {
            return;
        }
        // Both values were already found non-null while computing skip.
        if (remoteConfigAdInterModel == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        IntroFanConfig fanConfig3 = remoteConfigAdInterModel.getFan();
        if (fanConfig3 != null) {
            fanAdId = fanConfig3.getAdId();
        }
        if (fanAdId == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Boolean show = remoteConfigAdInterModel.getIsShow();
        // isShow defaults to true when the config leaves it null.
        if (show != null) {
            isShow = show;
        }
        String loadMode = remoteConfigAdInterModel.getAdMode();
        if (loadMode == null) {
            loadMode = "";
        }
        HashMap interModels = ads.interstitial.InterstitialManager.interModels;
        InterModel interModel = (InterModel) interModels.get(placementName);
        // A new InterModel takes the config's mode and isShow only when it is created; later calls
        // reuse the stored model and ignore changed config values.
        if (interModel == null) {
            interModel = new InterModel();
            interModel.loadMode = "";
            interModel.isShow = Boolean.FALSE;
            interModel.loadState = LoadState.NOT_LOADING;
            interModel.loadMode = loadMode;
            interModel.isShow = isShow;
            interModels.put(placementName, interModel);
        }
        LoadState loadState = interModel.loadState;
        LoadState loading = LoadState.LOADING;
        // A load starts only when the model is not already LOADING and its stored isShow is TRUE.
        if (loadState != loading && Intrinsics.areEqual(interModel.isShow, Boolean.TRUE)) {
            interModel.loadState = loading;
            String formatAdId = AdNameFormatter.format(placementName);
            String screenName = AdNameFormatter.formatClass(context.getClass().getSimpleName());
            InterstitialAd interstitialAd = new InterstitialAd(context, fanAdId);
            InterstitialEventListener listener = new InterstitialEventListener(placementName, interModel, context, formatAdId, screenName, interstitialAd);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
            return;
        }
        Log.d("InterFanManagerTag", fanAdId.concat(" is not match load condition."));
        String lowerLoadMode = loadMode.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerLoadMode, "toLowerCase(...)");
        // When no load starts, a load_and_show mode, compared case-insensitively, asks
        // InterstitialManager to show the placement at once; the activity passed is null when the
        // context is not an Activity.
        if (lowerLoadMode.equals("load_and_show")) {
            ads.interstitial.InterstitialManager.showAd(context instanceof Activity ? (Activity) context : null, placementName, null);
        }
    }

    /**
     * Finds the AdLayoutParams entry whose id equals the config's adLayoutFile (an empty string
     * when null), builds a rounded background from bgColor and borderColor, and asks the manager
     * to show into the frame. If no layout matches or the manager is null, nothing is shown and
     * the callback is not called.
     */
    public static void setupNativeBackground(NativeAdvanceManager nativeAdvanceManager, FrameLayout frameLayout, RemoteConfigAdNativeModel remoteConfigAdNativeModel, AdCallbacks adCallbacks) {
        String adLayoutFile = remoteConfigAdNativeModel.getAdLayoutFile();
        if (adLayoutFile == null) {
            adLayoutFile = "";
        }
        EnumEntries configCollection = AdLayoutParams.configs;
        AdLayoutParams[] adLayoutParamsArr = new AdLayoutParams[0];
        Object[] array = CollectionToArray.toArray(configCollection, adLayoutParamsArr);
        int length = array.length;
        AdLayoutParams adLayoutParams = null;
        int i = 0;
        // Linear search over the enum entries: the first id match wins, and no match leaves
        // adLayoutParams null.
        while (true) {
            if (i >= length) {
                break;
            }
            Object candidate = array[i];
            if (((AdLayoutParams) candidate).id.equals(adLayoutFile)) {
                adLayoutParams = (AdLayoutParams) candidate;
                break;
            }
            i++;
        }
        GradientDrawable gradientDrawable;
        try {
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            // The corner radius is in pixels, so it does not scale with screen density.
            gradientDrawable.setCornerRadius(16.0f);
            String bgColor = remoteConfigAdNativeModel.getBgColor();
            int borderColorValue = Color.WHITE;
            int bgColorValue;
            if (bgColor != null) {
                try {
                    // Blank or unparseable colours fall back to white; Color.parseColor throws on
                    // bad input, so "#FFF" falls back while "#FFFFFF" parses.
                    bgColorValue = !StringsKt.isBlank(bgColor) ? Color.parseColor(bgColor) : Color.WHITE;
                } catch (Exception unused) {
                    bgColorValue = Color.WHITE;
                }
            } else {
                bgColorValue = Color.WHITE;
            }
            gradientDrawable.setColor(bgColorValue);
            String borderColor = remoteConfigAdNativeModel.getBorderColor();
            if (borderColor != null) {
                try {
                    if (!StringsKt.isBlank(borderColor)) {
                        borderColorValue = Color.parseColor(borderColor);
                    }
                } catch (Exception unused) {
                }
            }
            // The stroke is 1 px wide and is white unless a valid border colour was parsed.
            gradientDrawable.setStroke(1, borderColorValue);
        } catch (Exception unused) {
            // If building the drawable fails, the manager is still called, with a null background.
            gradientDrawable = null;
        }
        if (adLayoutParams == null || nativeAdvanceManager == null) {
            return;
        }
        nativeAdvanceManager.showInContainer(frameLayout, adLayoutParams.layoutResId, adLayoutParams.placeholderResId, gradientDrawable, adCallbacks);
    }

    /**
     * The preload path is used only when the ad_inter_function config exists and its preload.isUse
     * is TRUE. Otherwise the intent is handed over through the static
     * InterstitialManager.nextIntent, which is set before showInterstitial is called.
     */
    public static void showInterstitialOrFallback(Activity activity, Intent intent, FullScreenAdListener adListener) {
        AdSetting preload;
        RemoteConfigAdInterModel config = (RemoteConfigAdInterModel) AdFeatureFlags.getConfig(activity, "ad_inter_function", RemoteConfigAdInterModel.class);
        boolean usePreload = (config == null || (preload = config.getPreload()) == null) ? false : Intrinsics.areEqual(preload.getIsUse(), Boolean.TRUE);
        if (usePreload) {
            showInterstitial(activity, "ad_inter_function", config, intent, adListener);
        } else {
            InterstitialManager.nextIntent = intent;
            InterstitialManager.showInterstitial(activity, adListener);
        }
    }

    /**
     * Takes a preloaded Google interstitial for the config's id. If one exists, isShow holds and
     * ads are enabled, it attaches paid-event and full-screen callbacks and shows a loading
     * dialog. It then posts ShowAdTask after 1 second and a DelayedRunnable after 2 seconds on the
     * main looper. Otherwise it calls onAdNotAvailable, then onNextAction, and starts the next
     * activity through InterstitialPreloader.
     */
    public static void showInterstitial(Activity activity, String eventName, RemoteConfigAdInterModel remoteConfigAdInterModel, Intent intent, FullScreenAdListener adListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(remoteConfigAdInterModel, "model");
        InterPreloadModel asInterPreload = RemoteConfigAdInterModel.toInterPreloadModel(remoteConfigAdInterModel);
        ModeBase dialogHolder = InterstitialPreloader.instance;
        // nextIntent is set before either branch runs, so it is in place for both the show path
        // and the fallback path.
        InterstitialPreloader.nextIntent = intent;
        boolean isShow = asInterPreload.isShow;
        // pollAd returns null when no preloaded ad is available for the id, which sends the call
        // to the fallback.
        com.google.android.gms.ads.interstitial.InterstitialAd pollAd = InterstitialAdPreloader.pollAd(asInterPreload.id);
        if (pollAd != null && isShow && AdFeatureFlags.enabled) {
            pollAd.setOnPaidEventListener(new PaidEventListener(pollAd, activity, asInterPreload, 12));
            pollAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(adListener, asInterPreload, activity, eventName, pollAd));
            try {
                // The loading dialog lives on the shared preloader instance and is created on
                // first use; if it is already showing, the delayed tasks are posted without
                // showing it again.
                LoadingAdDialog loadingDialog = (LoadingAdDialog) dialogHolder.loadingDialog;
                if (loadingDialog == null) {
                    dialogHolder.loadingDialog = new LoadingAdDialog(activity);
                } else if (loadingDialog.isShowing()) {
                    new Handler(Looper.getMainLooper()).postDelayed(new ShowAdTask(asInterPreload, adListener, pollAd, activity, 15), 1000L);
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(13), 2000L);
                    return;
                }
                LoadingAdDialog loadingDialog2 = (LoadingAdDialog) dialogHolder.loadingDialog;
                if (loadingDialog2 != null) {
                    loadingDialog2.show();
                }
            } catch (Exception unused) {
                // If creating or showing the dialog throws, the ad is still scheduled on the same
                // 1 and 2 second delays.
                new Handler(Looper.getMainLooper()).postDelayed(new ShowAdTask(asInterPreload, adListener, pollAd, activity, 15), 1000L);
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(13), 2000L);
                return;
            }
            new Handler(Looper.getMainLooper()).postDelayed(new ShowAdTask(asInterPreload, adListener, pollAd, activity, 15), 1000L);
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(13), 2000L);
            return;
        }
        Log.v("InterPreload", "cancel show " + pollAd + " " + isShow + " " + AdFeatureFlags.enabled);
        adListener.onAdNotAvailable();
        adListener.onNextAction();
        InterstitialPreloader.startNextActivity(activity, eventName);
    }

    /** The home screen's collapsible native: the manager's ad goes into the container, or the container hides without one. */
    public static void showNativeCollapse(NativeAdvanceManager manager, FrameLayout container, RemoteConfigAdNativeModel nativeModel, AdCallbacks adCallbacks) {
        // A null manager or config hides the container; otherwise whether anything appears depends
        // on setupNativeBackground finding a matching layout.
        if (manager == null || nativeModel == null) {
            container.setVisibility(View.GONE);
            return;
        }
        setupNativeBackground(manager, container, nativeModel, adCallbacks);
    }

    /** A simple native manager for an intro slot, set up from the intro native config. */
    public static ads.nativead.NativeAdManager createNativeAd(String adId, String adName, RemoteConfigAdNativeModel nativeModel, AdCallbacks adCallbacks) {
        return AdCache.createNative(adId, adName, nativeModel, adCallbacks);
    }
}
