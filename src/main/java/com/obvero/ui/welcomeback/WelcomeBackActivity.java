/*
 * Runs the welcome-back screen: it checks and binds the layout, reads several remote-config
 * models, sets the title and the continue button, and loads ads. setupViews resolves each config
 * key from FacebookTokenCodec.remoteConfig with a built-in default name as the other candidate. It
 * stores the native and screen configs in fields and hands the app-open resume config to
 * AppOpenResumeManager. setupListeners reads those fields, so it must run after setupViews. When
 * the ad flag is on, it loads either an app-open ad or an interstitial, then loads a native ad
 * into frAd by one of two routes. openFullAdThenFinish may start NativeFullActivity with the
 * interstitial key, and it always finishes the activity.
 */
package com.obvero.ui.welcomeback;

import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;

import com.obvero.a1_common_utils.model_remote_config.ads.RemoteConfigAdNativeModel;
import com.obvero.ui.ads.NativeFullActivity;
import com.cyvetra.skintool.diamondtips.R;

import app.ads.config.AdSetting;
import adconfig.FullScreenAdType;

import app.ads.remoteconfig.RemoteConfigAdAppopenResumeModel;
import app.ads.remoteconfig.RemoteConfigAdInterModel;

import app.ads.AdHelper;

import app.appopen.AppOpenResumeManager;

import ui.base.BaseActivity;
import ui.base.DefaultViewModel;

import androidx.viewbinding.ViewBinding;

import ui.callbacks.AdListenerImpl;
import ui.callbacks.WelcomeBackFlagListener;

import app.facebook.util.FacebookTokenCodec;

import databinding.WelcomeBackBinding;

import flags.AdFeatureFlags;

import interstitial2.SimpleInterstitial;

import kotlin.jvm.internal.Intrinsics;

import app.ui.listeners.ClickHandler;

import ads.nativead.NativeAdManager;

import app.ads2.InterstitialPreloader;

import app.remoteconfig.AppKeyConfig;
import app.remoteconfig.OtherKey;
import app.remoteconfig.RemoteConfigAppAllModel;
import app.remoteconfig.WelcomeBackKey;

import app.remoteconfig2.RemoteConfigScreenWelcomebackModel;

import kotlin.text.StringsKt;

import views.ViewFinder;

public final class WelcomeBackActivity extends BaseActivity {
    public static final int NO_FLAG = 0;

    public NativeAdManager nativeAd;
    /**
     * Used as the tag for every Log.v call in setupListeners.
     */
    public final String logTag = "B9Default_WelcomeBackActivityTag";

    public RemoteConfigAppAllModel welcomeModel;
    public RemoteConfigAdNativeModel adNativeConfig;
    public RemoteConfigScreenWelcomebackModel screenConfig;
    public RemoteConfigAdInterModel interstitialModel;

    public SimpleInterstitial interAd;

    public WelcomeBackActivity() {
        super(0);
    }

    @Override
    public final ViewBinding createBinding() {
        // The view is inflated with no parent, and each required child is checked in a fixed
        // order.
        View view = getLayoutInflater().inflate(R.layout.activity_welcome_back, null, false);
        // id always holds the last view looked up, so on failure the exception names the first
        // missing view. For example, if iv_logo is absent, the chain stops with id ==
        // R.id.iv_logo.
        int id = R.id.barrierBot;
        if (ViewFinder.findChildViewById(R.id.barrierBot, view) != null) {
            id = R.id.frAd;
            FrameLayout frAd = ViewFinder.findChildViewById(R.id.frAd, view);
            if (frAd != null) {
                id = R.id.iv_logo;
                if (ViewFinder.findChildViewById(R.id.iv_logo, view) != null) {
                    id = R.id.iv_wellcom_back;
                    if (ViewFinder.findChildViewById(R.id.iv_wellcom_back, view) != null) {
                        // The root of activity_welcome_back is assumed to be a ConstraintLayout;
                        // any other root type throws ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) view;
                        id = R.id.title;
                        TextView title = ViewFinder.findChildViewById(R.id.title, view);
                        if (title != null) {
                            id = R.id.tv_ama_chatbot;
                            if (ViewFinder.findChildViewById(R.id.tv_ama_chatbot, view) != null) {
                                id = R.id.tv_continue;
                                TextView tvContinue = ViewFinder.findChildViewById(R.id.tv_continue, view);
                                if (tvContinue != null) {
                                    id = R.id.tvWellComeBack;
                                    if (ViewFinder.findChildViewById(R.id.tvWellComeBack, view) != null) {
                                        // Only root, frAd, title and tvContinue go into the
                                        // binding; the other views are only checked for presence.
                                        return new WelcomeBackBinding(root, frAd, title, tvContinue);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final ViewModel createViewModel() {
        return new DefaultViewModel();
    }

    @Override
    public final void setupViews() {
        // welcomeModel may be null, and the title code below falls back to an empty string in that
        // case.
        welcomeModel = (RemoteConfigAppAllModel) AdFeatureFlags.getConfig(this, FacebookTokenCodec.getAppConfigKey(), RemoteConfigAppAllModel.class);

        AppKeyConfig nativeKeyConfig = FacebookTokenCodec.remoteConfig;
        WelcomeBackKey nativeWelcomeBackKey;
        String nativeKey;
        // Any missing link in remoteConfig → getWelcomebackKey() leaves the key null, so only the
        // default name remains as a candidate.
        if (nativeKeyConfig != null && (nativeWelcomeBackKey = nativeKeyConfig.getWelcomebackKey()) != null) {
            nativeKey = nativeWelcomeBackKey.getKeyAdNativeWelcomeBack();
        } else {
            nativeKey = null;
        }
        adNativeConfig = (RemoteConfigAdNativeModel) AdFeatureFlags.getConfig(this,
                FacebookTokenCodec.firstNonBlank(nativeKey, "ad_native_welcomeback"),
                RemoteConfigAdNativeModel.class);

        AppKeyConfig screenKeyConfig = FacebookTokenCodec.remoteConfig;
        WelcomeBackKey screenWelcomeBackKey;
        String screenKey;
        if (screenKeyConfig != null && (screenWelcomeBackKey = screenKeyConfig.getWelcomebackKey()) != null) {
            screenKey = screenWelcomeBackKey.getKeyScreenWelcomeBack();
        } else {
            screenKey = null;
        }
        screenConfig = (RemoteConfigScreenWelcomebackModel) AdFeatureFlags.getConfig(this,
                FacebookTokenCodec.firstNonBlank(screenKey, "screen_welcomeback"),
                RemoteConfigScreenWelcomebackModel.class);

        AppKeyConfig otherKeyConfig = FacebookTokenCodec.remoteConfig;
        String appOpenKey = null;
        if (otherKeyConfig != null) {
            OtherKey otherKey = otherKeyConfig.getOtherKey();
            if (otherKey != null) {
                appOpenKey = otherKey.getKeyAdAppopenResume();
            }
        }
        RemoteConfigAdAppopenResumeModel appOpenConfig = (RemoteConfigAdAppopenResumeModel) AdFeatureFlags.getConfig(this,
                FacebookTokenCodec.firstNonBlank(appOpenKey, "ad_appopen_resume"),
                RemoteConfigAdAppopenResumeModel.class);
        // The static config is replaced only when a model is found; otherwise AppOpenResumeManager
        // keeps whatever config it already had.
        if (appOpenConfig != null) {
            AppOpenResumeManager.config = appOpenConfig.toAdModel();
        }

        TextView title = ((WelcomeBackBinding) getBinding()).title;
        String titleText;
        if (welcomeModel == null || (titleText = welcomeModel.getWelcomebackTittle()) == null) {
            titleText = "";
        }
        title.setText(titleText);

        ((WelcomeBackBinding) getBinding()).tvContinue.setOnClickListener(new ClickHandler(this, 6));

        int adHelperStatus = AdHelper.DEFAULT_CODE;
        // The continue button is hidden while the ad flag is on and shown otherwise.
        if (AdFeatureFlags.enabled) {
            ((WelcomeBackBinding) getBinding()).tvContinue.setVisibility(View.GONE);
        } else {
            ((WelcomeBackBinding) getBinding()).tvContinue.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void setupListeners() {
        int adHelperStatus = AdHelper.DEFAULT_CODE;
        if (AdFeatureFlags.enabled) {
            // A null screenConfig compares null with OPEN, which is false, so that case takes the
            // interstitial route.
            if ((screenConfig != null ? screenConfig.getAdWcbFullscreenType() : null) == FullScreenAdType.OPEN) {
                AppOpenResumeManager.loadAd(getBaseContext(), null);
            } else {
                AppKeyConfig keyConfig = FacebookTokenCodec.remoteConfig;
                WelcomeBackKey welcomeBackKey;
                String welcomeBackInterId;
                if (keyConfig != null && (welcomeBackKey = keyConfig.getWelcomebackKey()) != null) {
                    welcomeBackInterId = welcomeBackKey.getKeyAdInterWelcomeBack();
                } else {
                    welcomeBackInterId = null;
                }

                // A null or blank key such as "  " falls back to "ad_inter_welcomeback".
                RemoteConfigAdInterModel interModel = (RemoteConfigAdInterModel) AdFeatureFlags.getConfig(this,
                        welcomeBackInterId == null || StringsKt.isBlank(welcomeBackInterId) ? "ad_inter_welcomeback" : welcomeBackInterId,
                        RemoteConfigAdInterModel.class);
                interstitialModel = interModel;
                AdSetting preload;
                boolean preloadEnabled;
                // Preloading needs getIsUse() to be exactly Boolean.TRUE; both null and false turn
                // it off.
                if (interModel != null && (preload = interModel.getPreload()) != null) {
                    preloadEnabled = Intrinsics.areEqual(preload.getIsUse(), Boolean.TRUE);
                } else {
                    preloadEnabled = false;
                }
                if (preloadEnabled) {
                    // preloadEnabled is true only when interModel is non-null, so the conversion
                    // never gets null here.
                    InterstitialPreloader.preloadInterstitial(RemoteConfigAdInterModel.toInterPreloadModel(interModel), null);
                } else {
                    WelcomeBackFlagListener listener = new WelcomeBackFlagListener(this);
                    String adId;
                    if (interstitialModel == null || (adId = interstitialModel.getAdId()) == null) {
                        adId = "";
                    }
                    String adName;
                    if (interstitialModel == null || (adName = interstitialModel.getAdName()) == null) {
                        adName = "";
                    }
                    // With no config, the interstitial is built with empty id and name strings.
                    SimpleInterstitial newInterAd = new SimpleInterstitial(adId, adName);
                    interAd = newInterAd;
                    // Both flags default to false when the config or its value is missing, unlike
                    // the native ad's isShow, which defaults to true.
                    boolean isShow = interstitialModel != null ? Intrinsics.areEqual(interstitialModel.getIsShow(), Boolean.TRUE) : false;
                    boolean isShowNextActivityBeforeAd = interstitialModel != null ? Intrinsics.areEqual(interstitialModel.getIsShowNextActivityBeforeAd(), Boolean.TRUE) : false;
                    newInterAd.showEnabled = isShow;
                    newInterAd.showNextActivityBeforeAd = isShowNextActivityBeforeAd;
                    // The listener is attached before loadInter is called, so it is in place for
                    // the whole load.
                    newInterAd.listener = listener;
                    if (interAd != null) {
                        interAd.loadInter(this);
                    }
                }
            }
        }

        Log.v(logTag, "init native ad function ad ver " + (adNativeConfig != null ? adNativeConfig.getAdVer() : null));

        // areEqual accepts null, so only an exact "ver2" takes this route; null or any other value
        // falls through to the ver1 route.
        if (Intrinsics.areEqual(adNativeConfig != null ? adNativeConfig.getAdVer() : null, "ver2")) {
            Log.v(logTag, "init native ad ver2");
            AdListenerImpl listener = new AdListenerImpl(this, 1);
            String adId;
            if (adNativeConfig == null || (adId = adNativeConfig.getAdId()) == null) {
                adId = "";
            }
            String adName;
            if (adNativeConfig == null || (adName = adNativeConfig.getAdName()) == null) {
                adName = "";
            }
            // The new manager is stored in the field and also kept in a local variable.
            NativeAdManager newNativeAd = nativeAd = new NativeAdManager(adId, adName);
            Boolean isShowValue;
            boolean isShow;
            if (adNativeConfig != null && (isShowValue = adNativeConfig.getIsShow()) != null) {
                isShow = isShowValue;
            } else {
                // When the config or its value is missing, the native ad is shown by default.
                isShow = true;
            }
            String adLayoutFile;
            if (adNativeConfig == null || (adLayoutFile = adNativeConfig.getAdLayoutFile()) == null) {
                adLayoutFile = "";
            }
            newNativeAd.configure(isShow, adLayoutFile, adNativeConfig != null ? adNativeConfig.getBgColor() : null, adNativeConfig != null ? adNativeConfig.getBorderColor() : null, listener, null);
            if (nativeAd != null) {
                // Both FAN click flags are true only for an explicit Boolean.TRUE, and each style
                // string falls back to "".
                boolean buttonClickOnlyWhenFan = adNativeConfig != null ? Intrinsics.areEqual(adNativeConfig.getIsChangeButtonClickOnlyWhenFan(), Boolean.TRUE) : false;
                boolean disableClickAllWhenFan = adNativeConfig != null ? Intrinsics.areEqual(adNativeConfig.getIsChangeDisableClickAllWhenFan(), Boolean.TRUE) : false;
                String adLayoutFan;
                if (adNativeConfig == null || (adLayoutFan = adNativeConfig.getAdLayoutFan()) == null) {
                    adLayoutFan = "";
                }
                String bgColorFan;
                if (adNativeConfig == null || (bgColorFan = adNativeConfig.getBgColorFan()) == null) {
                    bgColorFan = "";
                }
                String borderColorFan;
                if (adNativeConfig == null || (borderColorFan = adNativeConfig.getBorderColorFan()) == null) {
                    borderColorFan = "";
                }
                String buttonColorFan;
                if (adNativeConfig == null || (buttonColorFan = adNativeConfig.getButtonColorFan()) == null) {
                    buttonColorFan = "";
                }
                nativeAd.configureStyle(buttonClickOnlyWhenFan, disableClickAllWhenFan, adLayoutFan, bgColorFan, borderColorFan, buttonColorFan);
            }
            if (nativeAd != null) {
                nativeAd.loadNativeAd(this, ((WelcomeBackBinding) getBinding()).frAd, true);
            }
            // Returning here keeps the ver1 native route below from also running.
            return;
        }

        Log.v(logTag, "init native ad ver1");
        AdListenerImpl listener = new AdListenerImpl(this, 0);
        AppKeyConfig keyConfig = FacebookTokenCodec.remoteConfig;
        String nativeKey = null;
        if (keyConfig != null) {
            WelcomeBackKey welcomeBackKey = keyConfig.getWelcomebackKey();
            if (welcomeBackKey != null) {
                nativeKey = welcomeBackKey.getKeyAdNativeWelcomeBack();
            }
        }
        // The same blank-or-null fallback as the interstitial key, here to
        // "ad_native_welcomeback".
        String adKey = nativeKey == null || StringsKt.isBlank(nativeKey) ? "ad_native_welcomeback" : nativeKey;
        FrameLayout frAd = ((WelcomeBackBinding) getBinding()).frAd;
        // Loading is tied to this activity's lifecycle and fills the same frAd container as the
        // ver2 route.
        AdHelper.loadAndShowNative(getLifecycle(), adKey, frAd, listener);
    }

    /**
     * With showFullAd false, the activity only finishes; with true, it first starts
     * NativeFullActivity and then finishes.
     */
    public final void openFullAdThenFinish(boolean showFullAd) {
        if (showFullAd) {
            AppKeyConfig keyConfig = FacebookTokenCodec.remoteConfig;
            WelcomeBackKey welcomeBackKey;
            String interKey;
            if (keyConfig != null && (welcomeBackKey = keyConfig.getWelcomebackKey()) != null) {
                interKey = welcomeBackKey.getKeyAdInterWelcomeBack();
            } else {
                interKey = null;
            }
            String adKey = interKey == null || StringsKt.isBlank(interKey) ? "ad_inter_welcomeback" : interKey;
            Intent intent = new Intent(this, NativeFullActivity.class);
            // The cast picks the Parcelable overload of putExtra, so KEY_NEXT_INTENT is sent as a
            // null Parcelable.
            intent.putExtra("KEY_NEXT_INTENT", (Parcelable) null);
            intent.putExtra("KEY_INTER", adKey);
            startActivity(intent);
        }

        // finish() runs right after startActivity, so this screen does not wait for the
        // full-screen activity.
        finish();
    }
}
