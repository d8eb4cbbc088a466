/*
 * Runs a four-slide intro carousel whose slides, next-button placement, native ads and
 * interstitial are all driven by remote config models. setupViews raises a stored open count and
 * loads the screen, native-ad and interstitial configs into fields. setupListeners copies those
 * into static AdHelper state, picks one native-ad loading path and one interstitial strategy, and
 * seeds the view model. setupAds builds the slide list and publishes it through the view model.
 * processNext pages forward or, on the last slide, shows the interstitial by the same strategy.
 * onDestroy releases the ads held in AdHelper's shared collections.
 */
package com.obvero.ui.intro1;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.FunctionObserver;
import androidx.viewpager2.widget.ViewPager2;

import views.ViewFinder;

import flags.AdFeatureFlags;

import app.ads.AdHelper;
import analytics.AnalyticsLogger;

import ui.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import callbacks.ResultCallback;

import app.callbacks.CollectionUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.callbacks.ListUtils;

import units.DimensionUtils;

import com.obvero.a1_common_utils.model_remote_config.ads.RemoteConfigAdNativeModel;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.cyvetra.skintool.diamondtips.R;

import databinding.ActivityIntro1Binding;

import ads.interstitial.InterstitialManager;

import app.ads.remoteconfig.AdPlacement;
import app.ads.remoteconfig.IntroFanConfig;
import app.ads.remoteconfig.RemoteConfigAdInterModel;

import interstitial2.SimpleInterstitial;

import app.intro.AlignmentSwitchMap;
import app.intro.IntroClickListener;
import app.intro.IntroPageCallback;
import app.intro.IntroStateHandler;

import ui.holder.ItemAdapter;

import com.obvero.a1_common_utils.model_remote_config.ads.BtnNextConfig;
import ads.AdPosition;
import app.ads.config.AdSetting;

import cache.AdCache;

import intropage.IntroPage;

import introvm.IntroViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.remoteconfig.AppKeyConfig;
import app.remoteconfig.IntroKey;
import app.remoteconfig.RemoteConfigAppAllModel;

import lambdas.IntroNextScreenListener;

import app.ads.splash.SplashLazyFactory;

import app.ads.format.AdNameFormatter;

import ads.nativead.NativeAdManager;

import navigation.ActivityNavigator;

import app.ads2.InterstitialPreloader;

import app.facebook.util.FacebookTokenCodec;

import app.remoteconfig2.RemoteConfigScreenIntroModel;

import kotlin.text.StringsKt;

/**
 * Until setupViews has run, the config fields below are null, and every read of them then falls
 * back to a default.
 */
public final class IntroActivity1 extends BaseActivity {
    /**
     * Interstitial config; its fan flag and preload flag choose the interstitial strategy in both
     * setupListeners and processNext.
     */
    public RemoteConfigAdInterModel interConfig;
    public RemoteConfigAdNativeModel nativeAdModel;
    /**
     * Screen config for slide visibility, per-slide ad flags, next-button layout, font size and
     * the default next screen; null makes each of those use its fallback.
     */
    public RemoteConfigScreenIntroModel introConfig;
    /**
     * Equals 1 on the very first opening and grows by one on each later opening; a value of 1
     * selects the L1 native ad ids and any other value selects the L2 ids.
     */
    public int screenOpenCount;
    /**
     * Built on the first getPagerAdapter call and reused afterwards, so setupViews, setupData and
     * processNext all act on one adapter instance.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new SplashLazyFactory(8));
    public final String logTag = "Acme_IntroActivityTag";
    /**
     * Preference key, inside the "SystemSharePreference" file, under which setupViews stores the
     * open count.
     */
    public final String openCountKey = "intro_open_count";
    public static final int INITIAL_STATE = 0;

    public IntroActivity1() {
        super(0);
    }

    /**
     * Hides the system bars only when isHideNaviMenu is explicitly TRUE; a missing config or a
     * null flag leaves the bars showing.
     */
    @Override
    public final void hideSystemBars() {
        RemoteConfigScreenIntroModel runtimeConfig = this.introConfig;
        if (runtimeConfig != null ? Intrinsics.areEqual(runtimeConfig.getIsHideNaviMenu(), Boolean.TRUE) : false) {
            super.hideSystemBars();
        }
    }

    /**
     * Publishes this activity's configs into AdHelper statics, then starts native ad loading and
     * interstitial preparation, and finally hands AdHelper's intro pages to the view model.
     */
    @Override
    public final void setupListeners() {
        FrameLayout layout = ((ActivityIntro1Binding) getBinding()).frAdBottom;
        int openCount = this.screenOpenCount;
        RemoteConfigScreenIntroModel screenConfig = this.introConfig;
        RemoteConfigAdNativeModel nativeConfig = this.nativeAdModel;
        Lifecycle lifecycle = getLifecycle();
        // Later steps here, and processNext, read AdHelper.screenIntroConfig and
        // AdHelper.nativeConfig rather than this activity's fields, so these assignments have to
        // come first.
        AdHelper.openCount = openCount;
        AdHelper.screenIntroConfig = screenConfig;
        AdHelper.nativeConfig = nativeConfig;
        String defaultNativeKey = "ad_native_intro";
        String adName;
        // A missing config or missing ad name falls back to "ad_native_intro" before it is
        // formatted into the analytics event prefix.
        if (nativeConfig == null || (adName = nativeConfig.getAdName()) == null) {
            adName = "ad_native_intro";
        }
        AdHelper.eventPrefix = AdNameFormatter.format(adName);
        RemoteConfigAdNativeModel currentNative = AdHelper.nativeConfig;
        // Exactly "ver2" selects one of the V2 paths; a null config or any other version string
        // takes the V1 path.
        boolean isVer2 = Intrinsics.areEqual(currentNative != null ? currentNative.getAdVer() : null, "ver2");
        RemoteConfigScreenIntroModel screenModel = AdHelper.screenIntroConfig;
        boolean reloadOnSlide = screenModel != null
                ? Intrinsics.areEqual(screenModel.getIsReloadAdWhenChangeSlide(), Boolean.TRUE) : false;
        String safeEventName = "";
        boolean showEnabled = true;
        String logKey = "IntAct_InitNt";

        // Three loading paths: ver2 with reload-on-slide builds one ad per slide; ver2 without
        // reload builds a single ad; anything else goes through AdHelper.loadAndShowNative with a
        // key from the remote key config.
        if (isVer2 && reloadOnSlide) {
            // One native ad per slide, reloaded when the slide changes
            Context context = layout.getContext();
            // The shared list is reset to four null placeholders so that index i always matches
            // slide i. The slot of a disabled slide stays null, and onDestroy skips it.
            ArrayList slideAds = AdHelper.introNativeAds;
            slideAds.clear();
            ArrayList placeholders = new ArrayList<>(4);
            for (int index = 0; index < 4; index++) {
                placeholders.add(null);
            }
            slideAds.addAll(placeholders);

            RemoteConfigAdNativeModel runtimeConfig = AdHelper.nativeConfig;
            String slideAdName;
            if (runtimeConfig == null || (slideAdName = runtimeConfig.getAdName()) == null) {
                slideAdName = "";
            }

            String nativeAdId;
            // The open count picks the id list. On the first opening the count is 1 and the L1 ids
            // are used; on the second opening the count is 2 and the L2 ids are used.
            if (AdHelper.openCount == 1) {
                RemoteConfigAdNativeModel configModel = AdHelper.nativeConfig;
                if (configModel != null) {
                    nativeAdId = configModel.getAdIdL1();
                } else {
                    nativeAdId = null;
                }
            } else {
                RemoteConfigAdNativeModel configModel2 = AdHelper.nativeConfig;
                if (configModel2 != null) {
                    nativeAdId = configModel2.getAdIdL2();
                } else {
                    nativeAdId = null;
                }
            }
            List ids;
            if (nativeAdId != null) {
                // Splits the ids on commas, so "a,b,c,d" gives four ids. A null id string gives an
                // empty list.
                ids = StringsKt.split(nativeAdId, new String[]{","}, false, 0);
            } else {
                ids = CollectionsKt.emptyList();
            }
            // With fewer than four ids, no ad is created and neither the event nor the log below
            // is written. Ids after the fourth are ignored.
            if (ids.size() >= 4) {
                RemoteConfigScreenIntroModel configModel3 = AdHelper.screenIntroConfig;
                // An ad is created only when both the slide-show flag and the slide-ad flag are
                // explicitly TRUE. A null flag counts as false here, whereas setupAds treats a
                // null slide-show flag as shown.
                if (configModel3 != null ? Intrinsics.areEqual(configModel3.getIsSlide1Show(), Boolean.TRUE) : false) {
                    RemoteConfigScreenIntroModel configModel4 = AdHelper.screenIntroConfig;
                    if (configModel4 != null ? Intrinsics.areEqual(configModel4.getIsSlide1AdShow(), Boolean.TRUE) : false) {
                        slideAds.set(0, AdHelper.createNativeAd((String) ids.get(0), slideAdName.concat("L1X"), AdHelper.nativeConfig, null));
                    }
                }

                RemoteConfigScreenIntroModel configModel5 = AdHelper.screenIntroConfig;
                if (configModel5 != null ? Intrinsics.areEqual(configModel5.getIsSlide2Show(), Boolean.TRUE) : false) {
                    RemoteConfigScreenIntroModel configModel6 = AdHelper.screenIntroConfig;
                    if (configModel6 != null ? Intrinsics.areEqual(configModel6.getIsSlide2AdShow(), Boolean.TRUE) : false) {
                        slideAds.set(1, AdHelper.createNativeAd((String) ids.get(1), slideAdName.concat("L1Y"), AdHelper.nativeConfig, null));
                    }
                }

                RemoteConfigScreenIntroModel configModel7 = AdHelper.screenIntroConfig;
                if (configModel7 != null ? Intrinsics.areEqual(configModel7.getIsSlide3Show(), Boolean.TRUE) : false) {
                    RemoteConfigScreenIntroModel configModel8 = AdHelper.screenIntroConfig;
                    if (configModel8 != null ? Intrinsics.areEqual(configModel8.getIsSlide3AdShow(), Boolean.TRUE) : false) {
                        slideAds.set(2, AdHelper.createNativeAd((String) ids.get(2), slideAdName.concat("L2X"), AdHelper.nativeConfig, null));
                    }
                }

                RemoteConfigScreenIntroModel configModel9 = AdHelper.screenIntroConfig;
                if (configModel9 != null ? Intrinsics.areEqual(configModel9.getIsSlide4Show(), Boolean.TRUE) : false) {
                    RemoteConfigScreenIntroModel configModel10 = AdHelper.screenIntroConfig;
                    if (configModel10 != null ? Intrinsics.areEqual(configModel10.getIsSlide4AdShow(), Boolean.TRUE) : false) {
                        slideAds.set(3, AdHelper.createNativeAd((String) ids.get(3), slideAdName.concat("L2Y"), AdHelper.nativeConfig, null));
                    }
                }

                // Only the first slide's ad is shown right away in the bottom container
                int size = slideAds.size();
                int slot = 0;
                int position = 0;
                // Starts loading every created ad. Only slot 0 gets the bottom container and true
                // as its last argument; the other slots load with a null container.
                while (position < size) {
                    Object entry = slideAds.get(position);
                    position++;
                    int nextIndex = slot + 1;
                    // Guard against index overflow; it cannot fire for a four-element list.
                    if (slot < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    NativeAdManager manager = (NativeAdManager) entry;
                    FrameLayout container = slot == 0 ? layout : null;
                    if (manager != null) {
                        manager.loadNativeAd(context, container, slot == 0);
                    }
                    slot = nextIndex;
                }

                AnalyticsLogger.logEvent(context, AdHelper.eventPrefix, logKey, "ver2Re");
                Log.v(logTag, "... call loadNativeIntroV2Reload");
            }
        } else if (isVer2) {
            Context ctx = layout.getContext();
            Log.v(logTag, "...init native ad V2 with not reload and only 1 ad id");
            RemoteConfigAdNativeModel runtimeConfig6 = AdHelper.nativeConfig;
            String adId2;
            if (runtimeConfig6 == null || (adId2 = runtimeConfig6.getAdId()) == null) {
                adId2 = "";
            }
            RemoteConfigAdNativeModel runtimeConfig7 = AdHelper.nativeConfig;
            String adName3;
            if (runtimeConfig7 == null || (adName3 = runtimeConfig7.getAdName()) == null) {
                adName3 = "";
            }
            NativeAdManager manager = AdHelper.createNativeAd(adId2, adName3, AdHelper.nativeConfig, null);
            AdHelper.singleNativeAd = manager;
            if (manager != null) {
                manager.loadNativeAd(ctx, layout, true);
            }
            AnalyticsLogger.logEvent(ctx, AdHelper.eventPrefix, logKey, "ver2NoRe");
            Log.v(logTag, "... call initNativeIntroV2NotReload");
        } else {
            // V1 path: the key comes from the remote intro key config.
            Log.v(logTag, "...init native ad V1 with not reload and only 1 ad id");
            AppKeyConfig cfg = FacebookTokenCodec.remoteConfig;
            IntroKey introKey;
            String nativeKey;
            if (cfg != null && (introKey = cfg.getIntroKey()) != null) {
                nativeKey = introKey.getKeyAdNativeIntro();
            } else {
                nativeKey = null;
            }
            // A null or blank remote key falls back to "ad_native_intro". The activity lifecycle
            // is passed along with the key and the bottom container.
            AdHelper.loadAndShowNative(lifecycle, nativeKey != null && !StringsKt.isBlank(nativeKey) ? nativeKey : defaultNativeKey, layout, null);
            AnalyticsLogger.logEvent(layout.getContext(), AdHelper.eventPrefix, logKey, "ver1");
            Log.v(logTag, "... call initNativeIntroV1");
        }

        RemoteConfigAdInterModel interModel = this.interConfig;
        IntroFanConfig fanConfig;
        boolean useFan;
        // Interstitial strategy, checked in this order: fan.use TRUE preloads through AdCache;
        // otherwise preload.isUse TRUE preloads through InterstitialPreloader; otherwise a
        // SimpleInterstitial is loaded now and shown later. processNext checks the same flags in
        // the same order.
        if (interModel != null && (fanConfig = interModel.getFan()) != null) {
            useFan = Intrinsics.areEqual(fanConfig.getUse(), Boolean.TRUE);
        } else {
            useFan = false;
        }

        if (useFan) {
            AdCache.preloadInter(this, interModel, AdPlacement.INTRO);
        } else {
            AdSetting preload;
            boolean preloadEnabled;
            if (interModel != null && (preload = interModel.getPreload()) != null) {
                preloadEnabled = Intrinsics.areEqual(preload.getIsUse(), Boolean.TRUE);
            } else {
                preloadEnabled = false;
            }

            if (preloadEnabled) {
                InterstitialPreloader.preloadInterstitial(RemoteConfigAdInterModel.toInterPreloadModel(interModel), null);
            } else {
                RemoteConfigScreenIntroModel nextConfig = AdHelper.screenIntroConfig;
                String nextScreen;
                if (nextConfig == null || (nextScreen = nextConfig.getNextScreenDefault()) == null) {
                    // Next screen used when the config gives none.
                    nextScreen = "app@home";
                }
                // Listener that carries the target screen, so the interstitial can continue to it.
                IntroNextScreenListener cb = new IntroNextScreenListener(21, this, nextScreen);

                String interId;
                if (interModel == null || (interId = interModel.getAdId()) == null) {
                    interId = "";
                }
                if (interModel != null) {
                    String interName = interModel.getAdName();
                    if (interName != null) {
                        safeEventName = interName;
                    }
                }

                // A missing config gives an empty ad id and an empty event name.
                SimpleInterstitial inter = new SimpleInterstitial(interId, safeEventName);
                AdHelper.interstitial = inter;
                if (interModel != null) {
                    Boolean isShow = interModel.getIsShow();
                    // showEnabled stays true unless isShow is explicitly set; the flag to show the
                    // next activity before the ad defaults to false.
                    if (isShow != null) {
                        showEnabled = isShow;
                    }
                }
                boolean showNextBeforeAd = interModel != null
                        ? Intrinsics.areEqual(interModel.getIsShowNextActivityBeforeAd(), Boolean.TRUE) : false;
                inter.showEnabled = showEnabled;
                inter.showNextActivityBeforeAd = showNextBeforeAd;
                inter.listener = cb;
                // Reads the instance back from AdHelper, where processNext later finds it and
                // calls showInter.
                SimpleInterstitial current = AdHelper.interstitial;
                if (current != null) {
                    current.loadInter(this);
                }
            }
        }

        // Seeds the view model from a copy of AdHelper.introPages, so later changes to the shared
        // list do not alter the pages already handed over.
        AdHelper.stateHandler = new IntroStateHandler(this, 2);
        ((IntroViewModel) getViewModel()).setPages(ListUtils.copy(AdHelper.introPages));
    }

    /**
     * Attaches the pager and its indicator, updates the open count, and loads the three remote
     * configs that setupListeners, setupAds and onReady read afterwards.
     */
    @Override
    public final void setupViews() {
        String tag = this.logTag;
        Log.v(tag, "function initView IntroActivity1");

        ((ActivityIntro1Binding) getBinding()).vpIntro.setAdapter(getPagerAdapter());
        // The dots follow the pager; this needs the adapter set just above.
        ((ActivityIntro1Binding) getBinding()).indicator.setViewPager2(((ActivityIntro1Binding) getBinding()).vpIntro);

        // Count how many times the intro screen has been opened
        // The stored count is read, incremented and written back, so the first opening yields 1.
        // For example, a stored 2 becomes 3, which selects the L2 ids. apply() writes
        // asynchronously.
        int count = this.screenOpenCount = getSharedPreferences("SystemSharePreference", MODE_PRIVATE).getInt(this.openCountKey, 0) + 1;
        // A second getSharedPreferences call with the same name and mode opens the same
        // preferences that were just read.
        SharedPreferences.Editor editor = getSharedPreferences("SystemSharePreference", MODE_PRIVATE).edit();
        editor.putInt(this.openCountKey, count);
        editor.apply();
        Log.v(tag, "...screen open count " + this.screenOpenCount);

        RemoteConfigAppAllModel appAll = (RemoteConfigAppAllModel) AdFeatureFlags.getConfig(this, FacebookTokenCodec.getAppConfigKey(), RemoteConfigAppAllModel.class);
        // Screen, native-ad and interstitial configs are read here, after the count is updated.
        // Any of them may come back null, and each reader handles null.
        this.introConfig = (RemoteConfigScreenIntroModel) AdFeatureFlags.getConfig(this, FacebookTokenCodec.getScreenIntroKey(), RemoteConfigScreenIntroModel.class);
        AppKeyConfig cfg = FacebookTokenCodec.remoteConfig;
        IntroKey introKey;
        String nativeKey;
        if (cfg != null && (introKey = cfg.getIntroKey()) != null) {
            nativeKey = introKey.getKeyAdNativeIntro();
        } else {
            nativeKey = null;
        }
        // The native config key comes from the remote intro key config, with "ad_native_intro"
        // passed as the alternative.
        this.nativeAdModel = (RemoteConfigAdNativeModel) AdFeatureFlags.getConfig(this, FacebookTokenCodec.firstNonBlank(nativeKey, "ad_native_intro"), RemoteConfigAdNativeModel.class);
        this.interConfig = (RemoteConfigAdInterModel) AdFeatureFlags.getConfig(this, FacebookTokenCodec.getInterstitialIntroKey(), RemoteConfigAdInterModel.class);

        // Only an explicit FALSE hides the next text; btnNextConfig has no such flag (only pos), so
        // the text stays visible.
        updateAdVisibility(null);
    }

    /**
     * Supplies the IntroViewModel that setupListeners and setupAds cast getViewModel() to.
     */
    @Override
    public final ViewModel createViewModel() {
        return new IntroViewModel();
    }

    /**
     * Places tvNext and the dots indicator. First both views get start and end constraints to the
     * parent (0 is ConstraintLayout's PARENT_ID), which centres them. Then one side is unset (-1
     * is UNSET), depending on the configured position.
     */
    public final void applyAdPositionLayout() {
        ViewGroup.LayoutParams nextParams = ((ActivityIntro1Binding) getBinding()).tvNext.getLayoutParams();
        AdPosition position = null;
        ConstraintLayout.LayoutParams nextLayout = nextParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) nextParams : null;

        ViewGroup.LayoutParams indicatorParams = ((ActivityIntro1Binding) getBinding()).indicator.getLayoutParams();
        ConstraintLayout.LayoutParams indicatorLayout = indicatorParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) indicatorParams : null;

        if (nextLayout != null) {
            nextLayout.endToEnd = 0;
        }

        if (nextLayout != null) {
            nextLayout.startToStart = 0;
        }

        if (indicatorLayout != null) {
            indicatorLayout.endToEnd = 0;
        }

        if (indicatorLayout != null) {
            indicatorLayout.startToStart = 0;
        }

        RemoteConfigScreenIntroModel introConfig = this.introConfig;
        if (introConfig != null) {
            BtnNextConfig nextCfg = introConfig.getBtnNextConfig();
            if (nextCfg != null) {
                position = nextCfg.getPosition();
            }
        }
        // A null position or missing btnNextConfig gives -1, which takes the default case.
        int alignment = position != null ? AlignmentSwitchMap.positionMap[position.ordinal()] : -1;

        // Case 1 unsets tvNext's end and the indicator's start, so tvNext sits at the start and
        // the indicator at the end. Case 2 keeps tvNext centred and puts the indicator at the
        // start. The default puts tvNext at the end and the indicator at the start.
        switch (alignment) {
            case 1:
                if (nextLayout != null) {
                    nextLayout.endToEnd = -1;
                }
                if (indicatorLayout != null) {
                    indicatorLayout.startToStart = -1;
                }
                break;
            case 2:
                if (indicatorLayout != null) {
                    indicatorLayout.endToEnd = -1;
                }
                break;
            default:
                if (nextLayout != null) {
                    nextLayout.startToStart = -1;
                }
                if (indicatorLayout != null) {
                    indicatorLayout.endToEnd = -1;
                }
                break;
        }

        ((ActivityIntro1Binding) getBinding()).tvNext.setLayoutParams(nextLayout);
        ((ActivityIntro1Binding) getBinding()).indicator.setLayoutParams(indicatorLayout);
    }

    /**
     * Moves to the next slide. On the last slide it shows the intro interstitial, using the same
     * strategy order as setupListeners.
     */
    public final void processNext() {
        int nextIndex = ((ActivityIntro1Binding) getBinding()).vpIntro.getCurrentItem() + 1;
        // With four pages and the current item at 2, nextIndex is 3 and the pager moves. At item
        // 3, nextIndex is 4, which is not below 4, so the ad flow runs instead.
        if (nextIndex < getPagerAdapter().getItemCount()) {
            ((ActivityIntro1Binding) getBinding()).vpIntro.setCurrentItem(nextIndex);
            return;
        }
        Log.v(this.logTag, "next process in last slide " + ((ActivityIntro1Binding) getBinding()).vpIntro.getCurrentItem());
        RemoteConfigAdInterModel config = this.interConfig;
        boolean checkPreload = false;
        IntroFanConfig fanConfig;
        boolean isFanEnabled;
        if (config != null && (fanConfig = config.getFan()) != null) {
            isFanEnabled = Intrinsics.areEqual(fanConfig.getUse(), Boolean.TRUE);
        } else {
            isFanEnabled = false;
        }

        String adId = null;
        String defaultInterKey = "ad_inter_intro";
        String nextScreen = "app@home";

        // Fan path: the intent to the next screen is built first and stored in
        // InterstitialManager.nextIntent before showAd is called.
        if (isFanEnabled) {
            RemoteConfigScreenIntroModel screenModel = AdHelper.screenIntroConfig;
            if (screenModel != null) {
                String screen = screenModel.getNextScreenDefault();
                if (screen != null) {
                    nextScreen = screen;
                }
            }
            Intent nextIntent = ActivityNavigator.createIntent(getApplicationContext(), nextScreen, null);
            AppKeyConfig cfg = FacebookTokenCodec.remoteConfig;
            if (cfg != null) {
                IntroKey introKey = cfg.getIntroKey();
                if (introKey != null) {
                    adId = introKey.getKeyAdInterIntro();
                }
            }
            // A null or blank remote key falls back to "ad_inter_intro"; the preload path below
            // does the same.
            String adUnitId = adId != null && !StringsKt.isBlank(adId) ? adId : defaultInterKey;
            ResultCallback callback = new ResultCallback(this, 18);
            InterstitialManager.nextIntent = nextIntent;
            InterstitialManager.showAd(this, adUnitId, callback);
            return;
        }

        if (config != null) {
            AdSetting preload = config.getPreload();
            if (preload != null) {
                checkPreload = Intrinsics.areEqual(preload.getIsUse(), Boolean.TRUE);
            }
        }

        // Preload path: shows through AdHelper.showInterstitial, with a listener that carries the
        // next screen, "app@home" unless the config gives one.
        if (checkPreload) {
            RemoteConfigScreenIntroModel screenModel = AdHelper.screenIntroConfig;
            if (screenModel != null) {
                String screen = screenModel.getNextScreenDefault();
                if (screen != null) {
                    nextScreen = screen;
                }
            }
            AppKeyConfig cfg = FacebookTokenCodec.remoteConfig;
            IntroKey introKey;
            String preloadKey;
            if (cfg != null && (introKey = cfg.getIntroKey()) != null) {
                preloadKey = introKey.getKeyAdInterIntro();
            } else {
                preloadKey = null;
            }
            AdHelper.showInterstitial(this, preloadKey != null && !StringsKt.isBlank(preloadKey) ? preloadKey : defaultInterKey,
                    config, null, new IntroNextScreenListener(22, this, nextScreen));
            return;
        }

        // Default path: uses the SimpleInterstitial made in setupListeners. If none was created,
        // tapping next on the last slide does nothing here.
        SimpleInterstitial interstitial = AdHelper.interstitial;
        if (interstitial != null) {
            interstitial.showInter(this);
        }
    }

    /**
     * Always returns the single lazily created adapter.
     */
    public final ItemAdapter getPagerAdapter() {
        return (ItemAdapter) this.adapterLazy.getValue();
    }

    /**
     * When hiding, INVISIBLE keeps tvNext's space in the layout, and the indicator is given both
     * parent constraints so that it centres.
     */
    public final void updateAdVisibility(Boolean isVisible) {
        if (!Intrinsics.areEqual(isVisible, Boolean.FALSE)) {
            ((ActivityIntro1Binding) getBinding()).tvNext.setVisibility(View.VISIBLE);
        } else {
            ((ActivityIntro1Binding) getBinding()).tvNext.setVisibility(View.INVISIBLE);

            ViewGroup.LayoutParams indicatorParams = ((ActivityIntro1Binding) getBinding()).indicator.getLayoutParams();
            ConstraintLayout.LayoutParams params = indicatorParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) indicatorParams : null;
            if (params != null) {
                params.startToStart = 0;
            }

            if (params != null) {
                params.endToEnd = 0;
            }

            ((ActivityIntro1Binding) getBinding()).indicator.setLayoutParams(params);
        }
    }

    /**
     * Releases every native ad this screen may have created through AdHelper: the per-slide list,
     * both maps and the single ad. Null entries, such as unfilled slide placeholders, are skipped.
     */
    @Override
    public final void onDestroy() {
        NativeAdManager manager;

        for (Object element : AdHelper.introNativeAds) {
            manager = (NativeAdManager) element;
            if (manager != null) {
                manager.destroyNativeAd();
            }
        }

        for (Object element : AdHelper.nativeAdsMap.values()) {
            manager = (NativeAdManager) element;
            if (manager != null) {
                manager.destroyNativeAd();
            }
        }

        for (Object element : AdHelper.nativeFullAdsMap.values()) {
            manager = (NativeAdManager) element;
            if (manager != null) {
                manager.destroyNativeAd();
            }
        }

        manager = AdHelper.singleNativeAd;
        if (manager != null) {
            manager.destroyNativeAd();
        }

        // Only the loaded ad reference is dropped; the SimpleInterstitial object itself stays in
        // AdHelper.interstitial.
        SimpleInterstitial interstitial = AdHelper.interstitial;
        if (interstitial != null) {
            interstitial.interstitialAd = null;
        }

        // The base class is destroyed last, after the ads are released.
        super.onDestroy();
    }

    /**
     * Applies the config-driven look of the next text: alignment, then font size, then its bottom
     * gap.
     */
    @Override
    public final void onReady() {
        applyAdPositionLayout();

        // The default is 20; setTextSize(float) takes scaled pixels.
        float textSize = 20.0F;
        RemoteConfigScreenIntroModel slideConfig = this.introConfig;
        if (slideConfig != null) {
            Float fontSize = slideConfig.getFontSize();
            if (fontSize != null) {
                textSize = fontSize;
            }
        }

        ((ActivityIntro1Binding) getBinding()).tvNext.setTextSize(textSize);

        // Gap between the next button and the ad, 0 when not configured. It is converted with
        // DimensionUtils.toPx before being used as the bottom margin.
        int nextDistance = 0;
        RemoteConfigScreenIntroModel distanceConfig = this.introConfig;
        if (distanceConfig != null) {
            Integer distance = distanceConfig.getDistanceButtonNextVsAd();
            if (distance != null) {
                nextDistance = distance;
            }
        }

        ViewGroup.LayoutParams nextParams = ((ActivityIntro1Binding) getBinding()).tvNext.getLayoutParams();
        ViewGroup.MarginLayoutParams nextLayoutParams = nextParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) nextParams : null;
        if (nextLayoutParams != null) {
            // Only the bottom margin changes; the left, top and right margins are passed back
            // unchanged.
            nextLayoutParams.setMargins(nextLayoutParams.leftMargin, nextLayoutParams.topMargin, nextLayoutParams.rightMargin, (int) DimensionUtils.toPx(nextDistance));
        }
    }

    /**
     * Wires user input: page changes go to IntroPageCallback, and both next views get
     * IntroClickListener with different mode arguments. Adapter callbacks are set the same way.
     */
    @Override
    public final void setupData() {
        ViewPager2 pager = ((ActivityIntro1Binding) getBinding()).vpIntro;
        pager.registerOnPageChangeCallback(new IntroPageCallback(this));

        ((ActivityIntro1Binding) getBinding()).tvNext.setOnClickListener(new IntroClickListener(this, 0));

        ((ActivityIntro1Binding) getBinding()).btnNext.setOnClickListener(new IntroClickListener(this, 1));

        ItemAdapter adapter = getPagerAdapter();
        adapter.onAdPageDropped = new IntroStateHandler(this, 1);
        ItemAdapter adapter2 = getPagerAdapter();
        // A close click on an adapter page advances exactly like a next tap.
        adapter2.onCloseClick = () -> {
            processNext();
            return Unit.INSTANCE;
        };
    }

    /**
     * Observes the page list, then builds the four intro slides from config, filters and extends
     * them, and publishes the result.
     */
    @Override
    public final void setupAds() {
        LiveData pages = ((IntroViewModel) getViewModel()).pages;
        IntroStateHandler introStateHandler = new IntroStateHandler(this, 0);
        // Registered before setValue below, so the observer also receives the list built in this
        // method.
        pages.observe(this, new FunctionObserver(introStateHandler, 2));

        IntroViewModel introViewModel = (IntroViewModel) getViewModel();
        RemoteConfigScreenIntroModel configData = this.introConfig;
        int fullPosition2 = 0;

        // The next button on a slide needs an explicit TRUE. The slide's ad container defaults to
        // shown when its flag is null.
        boolean isVisible = configData != null ? Intrinsics.areEqual(configData.getIsSlide1NextBtn(), Boolean.TRUE) : false;
        Boolean adFlag1;
        boolean containerVisibleFlag;
        if (configData != null && (adFlag1 = configData.getIsSlide1AdShow()) != null) {
            containerVisibleFlag = adFlag1;
        } else {
            containerVisibleFlag = true;
        }
        IntroPage slide1 = new IntroPage(R.drawable.img_intro1, R.string.title_intro_1, R.string.description_intro_1, isVisible, false,
                0.0F, containerVisibleFlag);

        boolean isVisible2 = configData != null ? Intrinsics.areEqual(configData.getIsSlide2NextBtn(), Boolean.TRUE) : false;
        Boolean adFlag2;
        boolean containerVisibleFlag2;
        if (configData != null && (adFlag2 = configData.getIsSlide2AdShow()) != null) {
            containerVisibleFlag2 = adFlag2;
        } else {
            containerVisibleFlag2 = true;
        }
        IntroPage slide2 = new IntroPage(R.drawable.img_intro2, R.string.title_intro_2, R.string.description_intro_2, isVisible2, false,
                0.0F, containerVisibleFlag2);

        boolean isVisible3 = configData != null ? Intrinsics.areEqual(configData.getIsSlide3NextBtn(), Boolean.TRUE) : false;
        Boolean adFlag3;
        boolean containerVisibleFlag3;
        if (configData != null && (adFlag3 = configData.getIsSlide3AdShow()) != null) {
            containerVisibleFlag3 = adFlag3;
        } else {
            containerVisibleFlag3 = true;
        }
        IntroPage slide3 = new IntroPage(R.drawable.img_intro3, R.string.title_intro_3, R.string.description_intro_3, isVisible3, false,
                0.0F, containerVisibleFlag3);

        boolean isVisible4 = configData != null ? Intrinsics.areEqual(configData.getIsSlide4NextBtn(), Boolean.TRUE) : false;
        Boolean adFlag4;
        boolean containerVisibleFlag4;
        if (configData != null && (adFlag4 = configData.getIsSlide4AdShow()) != null) {
            containerVisibleFlag4 = adFlag4;
        } else {
            containerVisibleFlag4 = true;
        }
        // The four slides are listed in fixed order, so index i here lines up with show flag i
        // below.
        List pageConfigs = CollectionUtils.listOf(new IntroPage[]{slide1, slide2, slide3,
                new IntroPage(R.drawable.img_intro4, R.string.title_intro_4, R.string.description_intro_4, isVisible4, false, 0.0F,
                        containerVisibleFlag4)});
        ArrayList shownPages = new ArrayList<>();

        Boolean showFlag1;
        boolean show1;
        if (configData != null && (showFlag1 = configData.getIsSlide1Show()) != null) {
            show1 = showFlag1;
        } else {
            show1 = true;
        }
        Boolean showFlag2;
        boolean show2;
        if (configData != null && (showFlag2 = configData.getIsSlide2Show()) != null) {
            show2 = showFlag2;
        } else {
            show2 = true;
        }
        Boolean showFlag3;
        boolean show3;
        if (configData != null && (showFlag3 = configData.getIsSlide3Show()) != null) {
            show3 = showFlag3;
        } else {
            show3 = true;
        }
        Boolean showFlag4;
        boolean show4;
        if (configData != null && (showFlag4 = configData.getIsSlide4Show()) != null) {
            show4 = showFlag4;
        } else {
            show4 = true;
        }

        // Keep only the slides that are enabled in the remote config
        Iterator iterator = CollectionUtils.listOf(new Boolean[]{show1, show2, show3, show4}).iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object flag = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if ((Boolean) flag) {
                shownPages.add(pageConfigs.get(index));
            }
            index = nextIndex;
        }

        Integer pos1;
        int fullPosition1;
        // Full-screen native ad positions default to 0 when not configured.
        if (configData != null && (pos1 = configData.getAdNativeFullPos1()) != null) {
            fullPosition1 = pos1;
        } else {
            fullPosition1 = 0;
        }
        if (configData != null) {
            Integer pos2 = configData.getAdNativeFullPos2();
            if (pos2 != null) {
                fullPosition2 = pos2;
            }
        }

        // Full-screen native ad positions are 1-based in the config
        IntroViewModel.insertAdPage(fullPosition1 - 1, shownPages, configData);
        // Runs on the same list the first call received, after that call has finished.
        IntroViewModel.insertAdPage(fullPosition2 - 1, shownPages, configData);
        MutableLiveData pagesData = introViewModel.pages;
        Iterable copiedPages = ListUtils.copy(shownPages);
        // Only pages whose visible flag is set are published. The filtering runs on a copy, so
        // shownPages itself is not changed.
        ArrayList visiblePages = new ArrayList<>();
        for (Object element : copiedPages) {
            if (((IntroPage) element).visible) {
                visiblePages.add(element);
            }
        }

        // Setting the value dispatches the list to the observer registered above.
        pagesData.setValue(visiblePages);
    }

    /**
     * Inflates the layout and finds each required view in a fixed order. missingId always names
     * the view currently being looked up, so the exception names the first view not found. For
     * example, if btn_next is found but fr_ad_bottom is not, the message names fr_ad_bottom.
     */
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_intro_1, null, false);
        int missingId = R.id.btn_next;
        TextView btnNext = ViewFinder.findChildViewById(R.id.btn_next, view);
        if (btnNext != null) {
            missingId = R.id.fr_ad_bottom;
            FrameLayout frAdBottom = ViewFinder.findChildViewById(R.id.fr_ad_bottom, view);
            if (frAdBottom != null) {
                missingId = R.id.indicator;
                DotsIndicator indicator = ViewFinder.findChildViewById(R.id.indicator, view);
                if (indicator != null) {
                    // The inflated root itself is cast to ConstraintLayout and becomes the
                    // binding's root.
                    ConstraintLayout root = (ConstraintLayout) view;
                    missingId = R.id.tv_next;
                    TextView tvNext = ViewFinder.findChildViewById(R.id.tv_next, view);
                    if (tvNext != null) {
                        missingId = R.id.vpIntro;
                        ViewPager2 vpIntro = ViewFinder.findChildViewById(R.id.vpIntro, view);
                        if (vpIntro != null) {
                            return new ActivityIntro1Binding(root, btnNext, frAdBottom, indicator, tvNext, vpIntro);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
