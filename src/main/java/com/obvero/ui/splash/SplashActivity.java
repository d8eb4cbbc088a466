/*
 * Acts as the app's first screen and the gate for its ads, deciding which ad to show before the
 * user moves on. After the early checks, initAds hashes the app signing certificate and checks the
 * app version against the remote allow and block lists, then writes AdsFeatureFlags.enabled.
 * showTipsAndAds then picks one in-screen ad (an adaptive banner, native ver2 or native ver1) or
 * no ad. It either delays the full-screen step through mainHandler or runs loadFullScreenAd at
 * once, and it also preloads intro ads. loadFullScreenAd loads an app-open ad, a preloaded
 * interstitial or a SimpleInterstitial; showInterSplash and showSplashAd show it, and
 * openNextScreen hands off to ActivityNavigator. State is shared through public fields and five
 * Handlers, and onDestroy clears all five.
 */
package com.obvero.ui.splash;

import adapters.CallbackAdapter;
import ads.intro.IntroSplashAdCallback;
import app.ads.remoteconfig.AdPlacement;
import app.ads.remoteconfig.IntroFanConfig;
import app.ads.remoteconfig.RemoteConfigAdAppopenResumeModel;
import app.ads.remoteconfig.RemoteConfigAdInterModel;
import app.ads.AdHelper;
import adconfig.FullScreenAdType;
import analytics.AnalyticsLogger;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.FetchSuccessHandler;
import app.appopen.AppOpenResumeManager;
import bindings.SplashBinding;
import app.callbacks.CollectionUtils;
import app.callbacks.ListUtils;
import com.draronia.secret.Secret;
import com.obvero.a1_common_utils.model_remote_config.ads.RemoteConfigAdNativeModel;
import com.obvero.ui.language.LanguageStartActivity;
import com.obvero.ui.no_internet.NoInternetActivity;
import kotlin.LazyKt;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentRequestParameters;
import com.cyvetra.skintool.diamondtips.R;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import consent.ConsentManager;
import consentupdate.ConsentUpdateListener;
import fetchlisteners.RemoteConfigFetchListener;
import flags.AdsFeatureFlags;
import app.bootstrap.DispatchFunction;
import app.ads2.InterstitialPreloader;
import interstitial2.SimpleInterstitial;
import cache.AdCache;
import app.facebook.util.FacebookTokenCodec;
import kotlin.Lazy;
import ads.nativead.NativeAdManager;
import navigation.ActivityNavigator;
import network.NetworkUtils;
import app.ads.inter.InterPreloadModel;
import app.remoteconfig.AppKeyConfig;
import app.remoteconfig.IntroKey;
import app.remoteconfig.LanguageKey;
import app.remoteconfig.RemoteConfigAppAllModel;
import app.remoteconfig.SplashKey;
import app.ads.model.ResumeModel;
import app.remoteconfig2.AdVersion;
import app.remoteconfig2.RemoteConfigScreenIntroModel;
import app.remoteconfig2.RemoteConfigScreenLanguageStartModel;
import app.remoteconfig2.RemoteConfigScreenSplashModel;
import androidx.core.splashscreen.SplashScreen;
import splashsupport.RemoteConfigFetchState;
import app.ads.splash.PreloadInterstitialCallback;
import app.ads.splash.SplashFullScreenCallback;
import app.ads.splash.SplashInitCompleteListener;
import app.ads.splash.SplashInterstitialCallback;
import app.ads.splash.SplashLazyFactory;
import app.ads.splash.SplashBannerCallback;
import app.ads.splash.SplashTimeoutTask;
import kotlin.text.StringsKt;
import text.StringUtils;
import views.ViewFinder;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Splash screen that checks the network, starts the remote config fetch and the consent update
 * side by side, and arms a 15 s fallback timeout. Ad setup in initAds waits until both
 * remoteConfigDone and consentDone are set. Most flags change from callbacks and handlers on the
 * main looper. showInterSplash and initMobileAds also guard against running twice.
 */
public final class SplashActivity extends AppCompatActivity {
    public static final int defaultCounter = 0;
    /**
     * Built in onCreate only after all four required views are found; binding.container is cast to
     * FrameLayout and hosts the in-screen banner and native ads.
     */
    public SplashBinding binding;
    /**
     * Read with a null check at every use: a null screenConfig means no ad version, no tips, no
     * in-screen ad type and delays of 0 s.
     */
    public RemoteConfigScreenSplashModel screenConfig;
    /**
     * Its allow and block version lists are copied into AdsFeatureFlags by initAds before the
     * version check.
     */
    public RemoteConfigAppAllModel remoteConfigAppAllModelInfo;
    /**
     * Native model for the splash; only a getAdVer() of exactly "ver2" selects the native ver2
     * path in showTipsAndAds.
     */
    public RemoteConfigAdNativeModel splashNativeModel;
    /**
     * When its fan use flag is TRUE, loadFullScreenAd preloads through InterstitialPreloader and
     * showSplashAd shows through AdHelper; otherwise both use interSplash.
     */
    public RemoteConfigAdInterModel interModel;
    /**
     * Taken from ConsentManager.factory with the application context in onCreate; its
     * consentInformation receives the consent update request.
     */
    public ConsentManager consentManager;
    /**
     * Replaced by a new NativeAdManager each time the native ver2 path runs in showTipsAndAds.
     */
    public NativeAdManager nativeManager;
    /**
     * Set only on the non-preload interstitial path of loadFullScreenAd; while it is null,
     * showSplashAd shows nothing on that path.
     */
    public SimpleInterstitial interSplash;
    /**
     * initAds returns early while either this flag or remoteConfigDone is false.
     */
    public boolean consentDone;
    public boolean remoteConfigDone;
    public boolean initTimedOut;
    /**
     * True when an in-screen ad path was taken; it decides whether the full-screen step waits for
     * SplashTimeoutTask code 1 or runs at once.
     */
    public boolean inScreenAdShown;
    public Handler timeoutHandler;
    public boolean isPaused;
    /**
     * Set together with showSplashPending when showInterSplash defers under VER_2; onResume clears
     * it and shows the ad.
     */
    public boolean resumeAdPending;
    /**
     * Set at the end of showTipsAndAds; under VER_2 it makes every later initAds call return
     * immediately.
     */
    public boolean initAdsDone;
    /**
     * Read and written only under lock, so MobileAds.initialize runs once under VER_2.
     */
    public boolean mobileAdsInitialized;
    /**
     * Set only by the native ver2 path. It arms the two native timers and makes
     * continueAfterBanner schedule navigation; while it is false, loadFullScreenAd sets
     * delayElapsed.
     */
    public boolean waitForNativeAd;
    public boolean interLoaded;
    /**
     * When set, continueAfterBanner navigates at once instead of waiting for the configured delay.
     */
    public boolean interFailed;
    /**
     * Set by loadFullScreenAd whenever no native ad is awaited.
     */
    public boolean delayElapsed;
    /**
     * Holds SplashTimeoutTask code 2 from continueAfterBanner and is replaced on each call.
     */
    public Handler delayedNavHandler;
    /**
     * Holds SplashTimeoutTask code 4, armed by the native ver2 path after nativeTimerSeconds.
     */
    public Handler firstNativeTimer;
    /**
     * Holds SplashTimeoutTask code 3, armed by the native ver2 path after
     * nextScreenTimeoutSeconds.
     */
    public Handler secondNativeTimer;
    public boolean inScreenAdDone;
    public boolean showSplashPending;
    /**
     * Set on the first showInterSplash call and never cleared, so the splash ad is requested only
     * once.
     */
    public boolean splashAdRequested;
    public final String TAG;
    /**
     * Log name used for the full-screen ad steps in AnalyticsLogger.logAdStep.
     */
    public final String adLogName;
    /**
     * Log name used for the in-screen ad steps in AnalyticsLogger.logAdStep.
     */
    public final String inScreenLogName;
    public final long timeoutMillis;
    /**
     * Kotlin lazy value, cast to Handler at each use; it carries the tips runnable and
     * SplashTimeoutTask code 1, and onDestroy clears it.
     */
    public final Lazy mainHandler;
    public final List splashTexts;
    /**
     * Monitor for mobileAdsInitialized only; showInterSplash locks on the activity itself instead.
     */
    public final Object lock;

    /**
     * Only the final fields are set here; all ad state starts at Java's defaults of false and null
     * until onCreate and the callbacks fill it in.
     */
    public SplashActivity() {
        TAG = "Studio_SplashActivityTag";
        adLogName = "adOpSpl";
        inScreenLogName = "adInScr";
        // 15000 ms, the delay of the SplashTimeoutTask code 0 that is posted at the end of
        // onCreate.
        timeoutMillis = 15000L;
        // SplashLazyFactory(0) supplies the Handler on the first getValue call, which can happen
        // as late as onDestroy.
        mainHandler = LazyKt.lazy(new SplashLazyFactory(0));
        // Seven splash text string resource IDs, kept in order 1 to 7.
        splashTexts = CollectionUtils.asList(new Integer[]{R.string.splash_text_1,
                R.string.splash_text_2,
                R.string.splash_text_3,
                R.string.splash_text_4,
                R.string.splash_text_5,
                R.string.splash_text_6,
                R.string.splash_text_7});
        lock = new Object();
    }

    /**
     * Always records that the in-screen ad finished. Navigation is scheduled only when
     * waitForNativeAd is set. interFailed skips the configured delay and navigates at once.
     */
    public static final void continueAfterBanner(SplashActivity activity) {
        activity.inScreenAdDone = true;
        if (!activity.waitForNativeAd) {
            return;
        }
        if (activity.interFailed) {
            activity.openNextScreen(false);
            return;
        }
        // A missing config or missing value gives 0, so the task is posted with no delay; a value
        // of 3 gives 3 * 1000L = 3000 ms. The long multiplier keeps large second counts from
        // overflowing int.
        int delaySeconds = 0;
        RemoteConfigScreenSplashModel config = activity.screenConfig;
        if (config != null) {
            Integer seconds = config.getNextDelaySeconds();
            if (seconds != null) {
                delaySeconds = seconds;
            }
        }
        // Clearing the old handler first keeps at most one SplashTimeoutTask code 2 pending when
        // this is called more than once.
        Handler handler = activity.delayedNavHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        (activity.delayedNavHandler = new Handler(Looper.getMainLooper()))
                .postDelayed(new SplashTimeoutTask(activity, 2), delaySeconds * 1000L);
    }

    /**
     * Uses the same fan use test as loadFullScreenAd, so the ad is shown through the same path it
     * was loaded on.
     */
    public final void showSplashAd() {
        RemoteConfigAdInterModel inter = interModel;
        IntroFanConfig fanConfig;
        boolean preloadEnabled;
        // The fan use flag must be exactly TRUE; a null model, a null fan config or a null flag
        // all count as false.
        if (inter != null && (fanConfig = inter.getFan()) != null) {
            preloadEnabled = Objects.equals(fanConfig.getUse(), Boolean.TRUE);
        } else {
            preloadEnabled = false;
        }
        if (preloadEnabled) {
            RemoteConfigAdInterModel model = interModel;
            // interModel is read again here; if it is null, the ad is skipped and the app moves
            // straight to the next screen.
            if (model == null) {
                Log.v(TAG, "function showInterSplashPreloaded: model is null");
                openNextScreen(false);
                return;
            }
            // The key comes from the static FacebookTokenCodec.remoteConfig, not from interModel.
            AppKeyConfig keyConfig = FacebookTokenCodec.remoteConfig;
            SplashKey splashKey;
            String interKey;
            if (keyConfig != null && (splashKey = keyConfig.getSplash()) != null) {
                interKey = splashKey.getInter();
            } else {
                interKey = null;
            }
            // A blank or missing key falls back to "ad_inter_splash", the same default
            // openNextScreen passes on.
            AdHelper.showInterstitial(this, interKey == null || StringsKt.isBlank(interKey) ? "ad_inter_splash" : interKey,
                    model, null, new IntroSplashAdCallback(this, 2));
            return;
        }
        // Non-preload path: shows the SimpleInterstitial built in loadFullScreenAd. If it was
        // never built, nothing is shown and nothing navigates from here.
        SimpleInterstitial interstitial = interSplash;
        if (interstitial != null) {
            interstitial.showInter(this);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String tag = this.TAG;
        Log.v(tag, "function onCreate SplashActivity");
        AnalyticsLogger.logScreen(this, "onCreate");
        AnalyticsLogger.logEvent(this, "onCrSpl_BeginF");
        // installSplashScreen is called before super.onCreate, which the AndroidX splash screen
        // library requires.
        SplashScreen.installSplashScreen(this);
        super.onCreate(bundle);
        AnalyticsLogger.logEvent(this, "onCrSpl_Binding");
        // Inflated without a parent; the root is later cast to ConstraintLayout and set as the
        // content view.
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // missingViewId always holds the ID checked next, so a failed lookup names the first
        // missing view: with fr_ad_bottom found and img_logo absent, the exception reports
        // img_logo.
        int missingViewId = R.id.fr_ad_bottom;
        FrameLayout adBottom = ViewFinder.findChildViewById(R.id.fr_ad_bottom, view);
        if (adBottom != null) {
            missingViewId = R.id.img_logo;
            // img_logo and pb are only checked for presence; the binding takes the root, the ad
            // FrameLayout and the bottom TextView.
            if (ViewFinder.findChildViewById(R.id.img_logo, view) != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                missingViewId = R.id.pb;
                if (ViewFinder.findChildViewById(R.id.pb, view) != null) {
                    missingViewId = R.id.tv_bottom;
                    TextView bottomText = ViewFinder.findChildViewById(R.id.tv_bottom, view);
                    if (bottomText != null) {
                        binding = new SplashBinding(root, adBottom, bottomText, 11);
                        setContentView(root);
                        AnalyticsLogger.logEvent(this, "onCrSpl_ChkNet");
                        // When offline, it logs, opens NoInternetActivity and finishes before any
                        // fetch, consent request or timeout is set up.
                        if (!NetworkUtils.isConnected(this)) {
                            AnalyticsLogger.logEvent(this, "noNet_FrOnCrSpl");
                            AnalyticsLogger.logEvent(this, "splash_noInternet");
                            startActivity(new Intent(this, NoInternetActivity.class));
                            finish();
                            return;
                        }
                        AnalyticsLogger.logEvent(this, "onCrSpl_ChkNetOK");
                        AnalyticsLogger.logEvent(this, "onCrSpl_Rmcf");
                        Log.v(tag, "function getRemoteConfig2");
                        AnalyticsLogger.logEvent(this, "SplRmcf_BeginF");
                        // One fetch state object is shared by every listener attached to the fetch
                        // task.
                        RemoteConfigFetchState fetchState = new RemoteConfigFetchState(this);
                        AnalyticsLogger.logEvent(this, "SplRmcf_ClLibFn");
                        // Any exception while setting up the fetch is logged and swallowed, so the
                        // consent request and the timeout still start.
                        try {
                            AnalyticsLogger.logEvent(this, "rmcf3_beginF");
                            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
                            // The builder keeps the last interval set, so the built settings carry
                            // a minimum fetch interval of 3600 s.
                            settingsBuilder.setMinimumFetchIntervalInSeconds(ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
                            settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
                            FirebaseRemoteConfigSettings settings = settingsBuilder.build();
                            remoteConfig.setConfigSettingsAsync(settings);
                            try {
                                // getIdentifier returns 0 when the XML resource is absent, so
                                // defaults are applied only when it exists.
                                int identifier = getResources()
                                        .getIdentifier("remote_config_defaults", "xml", getPackageName());
                                if (identifier != 0) {
                                    AnalyticsLogger.logEvent(this, "rmcf3_def_success");
                                    remoteConfig.setDefaultsAsync(identifier);
                                } else {
                                    AnalyticsLogger.logEvent(this, "rmcf3_def_fail");
                                }
                            } catch (Exception e) {
                                AnalyticsLogger.logEvent(this, "rmcf3_def_except");
                            }
                            AnalyticsLogger.logEvent(this, "rmcf3_fetStart");
                            // Completion, failure and cancellation each get their own
                            // RemoteConfigFetchListener over the same fetchState; success goes
                            // through FetchSuccessHandler code 2 wrapped in a CallbackAdapter.
                            Task fetchTask = remoteConfig.fetch()
                                    .addOnCompleteListener(new RemoteConfigFetchListener(this, fetchState))
                                    .addOnFailureListener(new RemoteConfigFetchListener(this, fetchState));
                            FetchSuccessHandler onFetched = new FetchSuccessHandler(2, this, fetchState);
                            fetchTask.addOnSuccessListener(new CallbackAdapter(onFetched, 15))
                                    .addOnCanceledListener(new RemoteConfigFetchListener(this, fetchState));
                            AnalyticsLogger.logEvent(this, "rmcf3_fetEndF");
                        } catch (Exception e) {
                            AnalyticsLogger.logEvent(this, "rmcf3_fetExeception");
                        }
                        AnalyticsLogger.logEvent(this, "SplRmcf_EndF");
                        AnalyticsLogger.logEvent(this, "onCrSpl_Consent");
                        Log.v(tag, "function processConsent2");
                        try {
                            AnalyticsLogger.logConsent(this, "ump_SplConsentBg");
                            ConsentManager.Factory factory = ConsentManager.factory;
                            Context applicationContext = getApplicationContext();
                            ConsentManager consent = factory.getInstance(applicationContext);
                            consentManager = consent;
                            // The success and failure routes of the update share onConsentDone:
                            // the success listener wraps it with the ConsentManager, and the
                            // failure listener is a CallbackAdapter around it.
                            CallbackAdapter onConsentDone = new CallbackAdapter(this, 2);
                            ConsentRequestParameters parameters = new ConsentRequestParameters.Builder().build();
                            consent.consentInformation.requestConsentInfoUpdate(this, parameters,
                                    new ConsentUpdateListener(consent, this, onConsentDone),
                                    new CallbackAdapter(onConsentDone, 8));
                            AnalyticsLogger.logConsent(this, "ump_SplConsentEn");
                            Log.v(tag, "...consent finish");
                        } catch (Exception e) {
                            Log.v(tag, "...exception in consent");
                            AnalyticsLogger.logConsent(this, "ump_SplConsent_exception");
                        }
                        AnalyticsLogger.logEvent(this, "onCrSpl_EndF");
                        Log.v(tag, "function initTimeOutForUmpNRemoteConfig");
                        // Armed last, after both requests are already running; it runs
                        // SplashTimeoutTask code 0 after timeoutMillis unless onDestroy clears
                        // timeoutHandler first.
                        timeoutHandler = new Handler(Looper.getMainLooper());
                        AnalyticsLogger.logEvent(this, "SplHdlTiO_Wait");
                        Handler handler = timeoutHandler;
                        if (handler != null) {
                            handler.postDelayed(new SplashTimeoutTask(this, 0), timeoutMillis);
                        }
                        AnalyticsLogger.logEvent(this, "SplHdlTiO_Done");
                        return;
                    }
                }
            }
        }
        // Reached only when a required view is missing; getResourceName turns the ID into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        ((Handler) mainHandler.getValue()).removeCallbacksAndMessages(null);
        Handler timeout = timeoutHandler;
        if (timeout != null) {
            timeout.removeCallbacksAndMessages(null);
        }
        Handler navHandler = delayedNavHandler;
        if (navHandler != null) {
            navHandler.removeCallbacksAndMessages(null);
        }
        Handler firstTimer = firstNativeTimer;
        if (firstTimer != null) {
            firstTimer.removeCallbacksAndMessages(null);
        }
        Handler secondTimer = secondNativeTimer;
        if (secondTimer != null) {
            secondTimer.removeCallbacksAndMessages(null);
        }
        AnalyticsLogger.logScreen(this, "onDes");
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        AnalyticsLogger.logScreen(this, "onPause");
        super.onPause();
        // Set after super.onPause. showInterSplash reads it to decide whether to defer the splash
        // ad.
        isPaused = true;
    }

    @Override
    public final void onResume() {
        AnalyticsLogger.logScreen(this, "onRs");
        super.onResume();
        // Cleared before the deferred ad is shown, so showSplashAd runs while the activity counts
        // as resumed.
        isPaused = false;
        if (resumeAdPending) {
            RemoteConfigScreenSplashModel config = screenConfig;
            // Only the VER_2 deferral from showInterSplash is picked up here. resumeAdPending is
            // cleared first, so a later resume does not show the ad again.
            if ((config != null ? config.getAdVersion() : null) == AdVersion.VER_2 && showSplashPending) {
                resumeAdPending = false;
                showSplashAd();
            }
        }
    }

    @Override
    public final void onStop() {
        AnalyticsLogger.logScreen(this, "onStop");
        super.onStop();
    }

    /**
     * Under VER_2, the first call initializes MobileAds with listener code 0 and every later call
     * returns at once. Under any other version, each call initializes again with listener code 1;
     * from is passed on to the listener.
     */
    public final void initMobileAds(String from) {
        RemoteConfigScreenSplashModel config = screenConfig;
        if ((config != null ? config.getAdVersion() : null) == AdVersion.VER_2) {
            // The check and the set happen under one lock, so two callers cannot both see false.
            synchronized (lock) {
                if (!mobileAdsInitialized) {
                    mobileAdsInitialized = true;
                    MobileAds.initialize(this, new SplashInitCompleteListener(this, from, 0));
                    return;
                }
            }
            return;
        }
        MobileAds.initialize(this, new SplashInitCompleteListener(this, from, 1));
    }

    /**
     * MobileAds is ready: the ads are set up once remote config and consent are both done.
     */
    public final void onMobileAdsInitialized(String from) {
        initAds(from);
    }

    public final void initAds(String from) {
        AdPlacement introPlacement = null;
        // Under VER_2, a completed run makes later calls return before any logging; other versions
        // repeat the whole setup on each call.
        if (initAdsDone) {
            RemoteConfigScreenSplashModel config = screenConfig;
            if ((config != null ? config.getAdVersion() : null) == AdVersion.VER_2) {
                return;
            }
        }
        String tag = this.TAG;
        Log.v(tag, "function initAds");
        AnalyticsLogger.logEvent(this, "initAd_Begin");
        // from names the caller in the event name: a caller passing "Rmcf" would log
        // initAd_Fr_Rmcf.
        AnalyticsLogger.logEvent(this, "initAd_Fr_".concat(from));
        Log.v(tag, "...initAds function begin, from ".concat(from));
        // Returns with no side effects until remote config is done, then until consent is done, so
        // only a call made after both flags are true goes on.
        if (!remoteConfigDone) {
            AnalyticsLogger.logEvent(this, "initAd_NGR_NotDoneRmcf");
            Log.v(tag, "...initAds initAd_NG_NotDoneRmcf");
            return;
        }
        if (!consentDone) {
            AnalyticsLogger.logEvent(this, "initAd_NGR_NotDoneConsent");
            Log.v(tag, "...initAds initAd_NG_NotDoneConsent");
            return;
        }
        AnalyticsLogger.logEvent(this, "initAd_CheckOK");
        Log.v(tag, "...initAds initAd_Pass1");
        RemoteConfigAppAllModel appAllModel = remoteConfigAppAllModelInfo;
        List allowedVersions = appAllModel != null ? appAllModel.getAllowShowAd() : null;
        RemoteConfigAppAllModel appAllModel2 = remoteConfigAppAllModelInfo;
        List blockedVersions = appAllModel2 != null ? appAllModel2.getNotShowAd() : null;
        // The lists are published even when null, replacing any earlier values.
        AdsFeatureFlags.allowedVersions = allowedVersions;
        AdsFeatureFlags.blockedVersions = blockedVersions;
        boolean introPreloadEnabled = false;
        String signatureHash;
        try {
            // Takes the first certificate in the signing history; a missing SigningInfo or an
            // empty history gives a null hash.
            SigningInfo signingInfo = getPackageManager().getPackageInfo(getPackageName(), 134217728).signingInfo;
            Signature[] signingCertificateHistory;
            Signature signature;
            if (signingInfo != null && (signingCertificateHistory = signingInfo.getSigningCertificateHistory()) != null
                    && signingCertificateHistory.length != 0) {
                signature = signingCertificateHistory[0];
            } else {
                signature = null;
            }
            if (signature != null) {
                // SHA-256 of the certificate bytes gives 32 bytes, each formatted by
                // DispatchFunction and joined with ":".
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
                signatureHash = CollectionUtils.joinToString(digest, ":", new DispatchFunction(0), 30);
            } else {
                signatureHash = null;
            }
        } catch (Exception e) {
            signatureHash = null;
        }
        // The hash is compared with the decrypted AdsFeatureFlags.signatureKey; on a mismatch the
        // version lists are never consulted and AdsFeatureFlags.enabled becomes false.
        boolean signatureMatches = Objects.equals(signatureHash, Secret.INSTANCE.decrypt(AdsFeatureFlags.signatureKey));
        String emptyId = "";
        // Verified only with a matching signature and a version accepted by the allow or block list
        boolean verified = false;
        if (signatureMatches) {
            String versionName = "";
            try {
                // A NameNotFoundException leaves the version name empty, which counts as blank and
                // keeps verified false.
                versionName = String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (!StringUtils.isBlank(versionName)) {
                // A non-empty allow list wins and the block list is ignored: allow ["1.2"]
                // verifies version "1.2" but not "1.3". With a null or empty allow list, block
                // ["1.0"] verifies "1.1" but not "1.0"; both lists empty leaves verified false.
                List allowed = AdsFeatureFlags.allowedVersions;
                if (allowed != null && !allowed.isEmpty()) {
                    for (Object version : allowed) {
                        if (Objects.equals((String) version, versionName)) {
                            verified = true;
                            break;
                        }
                    }
                } else {
                    List blocked = AdsFeatureFlags.blockedVersions;
                    if (blocked != null && !blocked.isEmpty()) {
                        verified = true;
                        for (Object version : blocked) {
                            if (Objects.equals((String) version, versionName)) {
                                verified = false;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Written before showTipsAndAds, which runs whatever the result of the check.
        AdsFeatureFlags.enabled = verified;
        showTipsAndAds();
    }

    /**
     * Behind the signing check: the tips, the in-screen ad (then the full-screen ad) and the intro
     * preloads; initAdsDone is set at the end.
     */
    public final void showTipsAndAds() {
        String tag = this.TAG;
        boolean introPreloadEnabled = false;
        AdPlacement introPlacement = null;
        RemoteConfigScreenSplashModel tipsConfig = screenConfig;
        // Tips start only for an explicit TRUE; the runnable goes on mainHandler 1500 ms later, so
        // onDestroy can cancel it.
        if (tipsConfig != null ? Objects.equals(tipsConfig.getShowTips(), Boolean.TRUE) : false) {
            ((Handler) mainHandler.getValue()).postDelayed(new androidx.viewpager2.widget.SplashTipsRunnable(this), 1500L);
        }
        AnalyticsLogger.logEvent(this, "initAd_ClInScrAd");
        Log.v(tag, "function loadAndShowInScreenAd");
        String inScreenLog = this.inScreenLogName;
        AnalyticsLogger.logAdStep(this, inScreenLog, "LdNShInScrAd", "BeginF");
        RemoteConfigScreenSplashModel typeConfig = screenConfig;
        String rawType;
        String inScreenType;
        if (typeConfig != null && (rawType = typeConfig.getInScreenAdType()) != null) {
            // Lowercasing with Locale.ROOT makes the match ignore case, so "Banner_Adaptive" also
            // selects the banner.
            inScreenType = rawType.toLowerCase(Locale.ROOT);
        } else {
            inScreenType = null;
        }
        boolean isBanner = Objects.equals(inScreenType, "banner_adaptive");
        Lifecycle lifecycle = getLifecycle();
        long waitSeconds = 0L;
        // Each ad path ends with break inScreenAd, so at most one in-screen ad is set up.
        inScreenAd: {
            if (isBanner) {
                RemoteConfigScreenSplashModel bannerConfig = screenConfig;
                Long bannerSecondsValue;
                long bannerSeconds;
                if (bannerConfig != null && (bannerSecondsValue = bannerConfig.getInScreenAdSeconds()) != null) {
                    bannerSeconds = bannerSecondsValue;
                } else {
                    bannerSeconds = 0L;
                }
                // A banner needs a positive inScreenAdSeconds; with 0 or missing seconds,
                // "banner_adaptive" matches neither native check below and ends with no ad.
                if (bannerSeconds > 0L) {
                    Log.v(tag, "...show ad in screen: banner_adaptive");
                    inScreenAdShown = true;
                    Log.v(tag, "function loadAndShowBannerAdaptive");
                    AppKeyConfig keyConfig = FacebookTokenCodec.remoteConfig;
                    SplashKey splashKey;
                    String bannerKey;
                    if (keyConfig != null && (splashKey = keyConfig.getSplash()) != null) {
                        bannerKey = splashKey.getBanner();
                    } else {
                        bannerKey = null;
                    }
                    // A blank or missing banner key falls back to "ad_banner_splash".
                    if (bannerKey == null || StringsKt.isBlank(bannerKey)) {
                        bannerKey = "ad_banner_splash";
                    }
                    FrameLayout container = (FrameLayout) binding.container;
                    AdHelper.showBanner(lifecycle, bannerKey, container);
                    AnalyticsLogger.logAdStep(this, inScreenLog, "LdNShInScrAd", "Banner");
                    break inScreenAd;
                }
            }
            RemoteConfigScreenSplashModel nativeConfig = screenConfig;
            String rawNativeType;
            String nativeType;
            if (nativeConfig != null && (rawNativeType = nativeConfig.getInScreenAdType()) != null) {
                nativeType = rawNativeType.toLowerCase(Locale.ROOT);
            } else {
                nativeType = null;
            }
            if (Objects.equals(nativeType, "native_advance")) {
                RemoteConfigAdNativeModel versionModel = splashNativeModel;
                // The native ver2 path runs only when the native model version is exactly "ver2".
                // Any other value falls through to the ver1 path.
                if (Objects.equals(versionModel != null ? versionModel.getAdVer() : null, "ver2")) {
                    Log.v(tag, "...show ad in screen: native_advance ver2");
                    inScreenAdShown = true;
                    // Only this path sets waitForNativeAd, which ties the two timers below and
                    // continueAfterBanner to the native load.
                    waitForNativeAd = true;
                    Log.v(tag, "function loadAndShowNativeVer2");
                    AnalyticsLogger.logAdStep(this, inScreenLog, "LdNShNtV2", "Init");
                    SplashBannerCallback nativeCallback = new SplashBannerCallback(this);
                    RemoteConfigAdNativeModel idModel = splashNativeModel;
                    String nativeAdId;
                    // A missing ID or ad name becomes an empty string; a missing isShow counts as
                    // true, so the native ad is enabled by default.
                    if (idModel == null || (nativeAdId = idModel.getAdId()) == null) {
                        nativeAdId = "";
                    }
                    RemoteConfigAdNativeModel logModel = splashNativeModel;
                    String nativeLogName;
                    if (logModel == null || (nativeLogName = logModel.getAdName()) == null) {
                        nativeLogName = "";
                    }
                    NativeAdManager manager = nativeManager = new NativeAdManager(nativeAdId, nativeLogName);
                    RemoteConfigAdNativeModel enabledModel = splashNativeModel;
                    Boolean enabledValue;
                    boolean enabled;
                    if (enabledModel != null && (enabledValue = enabledModel.getIsShow()) != null) {
                        enabled = enabledValue;
                    } else {
                        enabled = true;
                    }
                    RemoteConfigAdNativeModel layoutModel = splashNativeModel;
                    String layoutFile;
                    if (layoutModel == null || (layoutFile = layoutModel.getAdLayoutFile()) == null) {
                        layoutFile = "";
                    }
                    RemoteConfigAdNativeModel bgColorModel = splashNativeModel;
                    String bgColor = bgColorModel != null ? bgColorModel.getBgColor() : null;
                    RemoteConfigAdNativeModel borderColorModel = splashNativeModel;
                    manager.configure(enabled, layoutFile, bgColor, borderColorModel != null ? borderColorModel.getBorderColor() : null,
                            nativeCallback, null);
                    // The manager is configured and then styled with the fan values before
                    // loadNativeAd is called on it.
                    NativeAdManager styledManager = nativeManager;
                    if (styledManager != null) {
                        RemoteConfigAdNativeModel clickModel = splashNativeModel;
                        // Both click flags are on only for an explicit TRUE.
                        boolean buttonClickOnly = clickModel != null ? Objects.equals(clickModel.getIsChangeButtonClickOnlyWhenFan(), Boolean.TRUE) : false;
                        RemoteConfigAdNativeModel disableClickModel = splashNativeModel;
                        boolean disableClickAll = disableClickModel != null ? Objects.equals(disableClickModel.getIsChangeDisableClickAllWhenFan(), Boolean.TRUE) : false;
                        RemoteConfigAdNativeModel layoutFanModel = splashNativeModel;
                        String layoutFan;
                        if (layoutFanModel == null || (layoutFan = layoutFanModel.getAdLayoutFan()) == null) {
                            layoutFan = "";
                        }
                        RemoteConfigAdNativeModel bgFanModel = splashNativeModel;
                        String bgColorFan;
                        if (bgFanModel == null || (bgColorFan = bgFanModel.getBgColorFan()) == null) {
                            bgColorFan = "";
                        }
                        RemoteConfigAdNativeModel borderFanModel = splashNativeModel;
                        String borderColorFan;
                        if (borderFanModel == null || (borderColorFan = borderFanModel.getBorderColorFan()) == null) {
                            borderColorFan = "";
                        }
                        RemoteConfigAdNativeModel buttonFanModel = splashNativeModel;
                        String buttonColorFan;
                        if (buttonFanModel == null || (buttonColorFan = buttonFanModel.getButtonColorFan()) == null) {
                            buttonColorFan = "";
                        }
                        styledManager.configureStyle(buttonClickOnly, disableClickAll, layoutFan, bgColorFan, borderColorFan, buttonColorFan);
                    }
                    AnalyticsLogger.logAdStep(this, inScreenLog, "LdNShNtV2", "Load");
                    NativeAdManager loadingManager = nativeManager;
                    if (loadingManager != null) {
                        loadingManager.loadNativeAd(this, (FrameLayout) binding.container, true);
                    }
                    // Both native timers are armed only when waitForNativeAd is set. A missing
                    // value means 0 s, which runs at once. Any earlier timer on the same handler
                    // is cleared first, so only one stays pending.
                    if (waitForNativeAd) {
                        RemoteConfigScreenSplashModel timerConfig = screenConfig;
                        Integer timerValue;
                        int timerSeconds;
                        // First timer: SplashTimeoutTask code 4 after nativeTimerSeconds, so 5
                        // gives 5000 ms.
                        if (timerConfig != null && (timerValue = timerConfig.getNativeTimerSeconds()) != null) {
                            timerSeconds = timerValue;
                        } else {
                            timerSeconds = 0;
                        }
                        Handler handler = firstNativeTimer;
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        (firstNativeTimer = new Handler(Looper.getMainLooper()))
                                .postDelayed(new SplashTimeoutTask(this, 4), timerSeconds * 1000L);
                    }
                    if (waitForNativeAd) {
                        RemoteConfigScreenSplashModel timerConfig = screenConfig;
                        Integer timerValue;
                        int timerSeconds;
                        // Second timer: SplashTimeoutTask code 3 after nextScreenTimeoutSeconds,
                        // kept on its own handler so each timer can be cleared alone.
                        if (timerConfig != null && (timerValue = timerConfig.getNextScreenTimeoutSeconds()) != null) {
                            timerSeconds = timerValue;
                        } else {
                            timerSeconds = 0;
                        }
                        Handler handler = secondNativeTimer;
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        (secondNativeTimer = new Handler(Looper.getMainLooper()))
                                .postDelayed(new SplashTimeoutTask(this, 3), timerSeconds * 1000L);
                    }
                    AnalyticsLogger.logAdStep(this, inScreenLog, "LdNShInScrAd", "NativeV2");
                    break inScreenAd;
                }
            }
            // Reached for native_advance whose native model is not ver2, and for every other type.
            RemoteConfigScreenSplashModel v1Config = screenConfig;
            String rawV1Type;
            String v1Type;
            if (v1Config != null && (rawV1Type = v1Config.getInScreenAdType()) != null) {
                v1Type = rawV1Type.toLowerCase(Locale.ROOT);
            } else {
                v1Type = null;
            }
            if (Objects.equals(v1Type, "native_advance")) {
                Log.v(tag, "...show ad in screen: native_advance ver1");
                inScreenAdShown = true;
                Log.v(tag, "function loadAndShowNativeVer1");
                AnalyticsLogger.logAdStep(this, inScreenLog, "LdNShNtV1", "ClAdCm");
                AppKeyConfig keyConfig = FacebookTokenCodec.remoteConfig;
                SplashKey splashKey;
                String nativeKey;
                if (keyConfig != null && (splashKey = keyConfig.getSplash()) != null) {
                    nativeKey = splashKey.getNative();
                } else {
                    nativeKey = null;
                }
                // A blank or missing native key falls back to "ad_native_splash".
                if (nativeKey == null || StringsKt.isBlank(nativeKey)) {
                    nativeKey = "ad_native_splash";
                }
                AdHelper.loadAndShowNative(lifecycle, nativeKey, (FrameLayout) binding.container, null);
                AnalyticsLogger.logAdStep(this, inScreenLog, "LdNShInScrAd", "NativeV1");
            } else {
                // Any other type, a null type, or a banner without seconds ends here with no
                // in-screen ad.
                Log.v(tag, "...show ad in screen: no ad");
                inScreenAdShown = false;
                AnalyticsLogger.logAdStep(this, inScreenLog, "LdNShInScrAd", "NoAd");
            }
        }
        Log.v(tag, "...in-screen ad is show: " + inScreenAdShown);
        AnalyticsLogger.logEvent(this, "initAd_ClAdOp");
        // With an in-screen ad, the next step waits inScreenAdSeconds on mainHandler through
        // SplashTimeoutTask code 1: 4 gives 4000 ms and a missing value gives 0 ms. Without one,
        // loadFullScreenAd runs now.
        if (inScreenAdShown) {
            AnalyticsLogger.logEvent(this, "initAd_SplVsBnNtWa");
            RemoteConfigScreenSplashModel waitConfig = screenConfig;
            if (waitConfig != null) {
                Long waitValue = waitConfig.getInScreenAdSeconds();
                if (waitValue != null) {
                    waitSeconds = waitValue;
                }
            }
            long delayMillis = waitSeconds * 1000;
            ((Handler) mainHandler.getValue()).postDelayed(new SplashTimeoutTask(this, 1), delayMillis);
        } else {
            AnalyticsLogger.logEvent(this, "initAd_SplNoBnNt");
            loadFullScreenAd();
        }
        AppKeyConfig languageKeyConfig = FacebookTokenCodec.remoteConfig;
        LanguageKey languageKey;
        String languageStartKey;
        if (languageKeyConfig != null && (languageKey = languageKeyConfig.getLanguageKey()) != null) {
            languageStartKey = languageKey.getKeyScreenLanguageStart();
        } else {
            languageStartKey = null;
        }
        // The language start config decides the intro preloads: "intro1" preloads the intro
        // interstitial and up to two intro natives; any other or missing value takes the else
        // branch below.
        RemoteConfigScreenLanguageStartModel languageStart = (RemoteConfigScreenLanguageStartModel) AdsFeatureFlags.getConfig(
                this, FacebookTokenCodec.firstNonBlank(languageStartKey, "screen_language_start"),
                RemoteConfigScreenLanguageStartModel.class);
        String flow;
        // StringsKt.equals with true ignores case, so "Intro1" also matches.
        if (languageStart != null && (flow = languageStart.getNextScreenDefault()) != null && StringsKt.equals("intro1", flow, true)) {
            RemoteConfigAdInterModel introInter = (RemoteConfigAdInterModel) AdsFeatureFlags.getConfig(this,
                    FacebookTokenCodec.getInterstitialIntroKey(), RemoteConfigAdInterModel.class);
            AdCache.preloadInter(this, introInter, AdPlacement.SPLASH);
            AppKeyConfig introKeyConfig = FacebookTokenCodec.remoteConfig;
            IntroKey introKey;
            String nativeFullKey;
            if (introKeyConfig != null && (introKey = introKeyConfig.getIntroKey()) != null) {
                nativeFullKey = introKey.getKeyAdNativeIntroFull();
            } else {
                nativeFullKey = null;
            }
            RemoteConfigAdNativeModel introNative = (RemoteConfigAdNativeModel) AdsFeatureFlags.getConfig(this,
                    FacebookTokenCodec.firstNonBlank(nativeFullKey, "ad_native_intro_full"), RemoteConfigAdNativeModel.class);
            RemoteConfigScreenIntroModel introScreen = (RemoteConfigScreenIntroModel) AdsFeatureFlags.getConfig(this,
                    FacebookTokenCodec.getScreenIntroKey(), RemoteConfigScreenIntroModel.class);
            // Keeps only slides flagged exactly TRUE: [TRUE, null, TRUE, FALSE] leaves two
            // entries, and pageFlags is a mutable copy so ad slots can be inserted.
            ArrayList pages = CollectionUtils.arrayListOf(new Boolean[]{introScreen != null ? introScreen.getIsSlide1Show() : null,
                    introScreen != null ? introScreen.getIsSlide2Show() : null,
                    introScreen != null ? introScreen.getIsSlide3Show() : null,
                    introScreen != null ? introScreen.getIsSlide4Show() : null});
            ArrayList shownPages = new ArrayList<>();
            int pageCount = pages.size();
            int pageIndex = 0;
            while (pageIndex < pageCount) {
                Object page = pages.get(pageIndex);
                pageIndex++;
                if (Boolean.TRUE.equals(page)) {
                    shownPages.add(page);
                }
            }
            ArrayList pageFlags = ListUtils.toMutableList(shownPages);
            Integer firstPositionValue;
            int firstPosition;
            // Positions are 1-based; a missing value is 0, which gives index -1 and skips that
            // slot.
            if (introScreen != null && (firstPositionValue = introScreen.getAdNativeFullPos1()) != null) {
                firstPosition = firstPositionValue;
            } else {
                firstPosition = 0;
            }
            Integer secondPositionValue;
            int secondPosition;
            if (introScreen != null && (secondPositionValue = introScreen.getAdNativeFullPos2()) != null) {
                secondPosition = secondPositionValue;
            } else {
                secondPosition = 0;
            }
            List adIds;
            List nativeIds;
            // Native IDs are taken in order, one per slot; once the list is empty, the model's
            // single ad ID is used, and with no model the ID becomes empty.
            if (introNative != null && (adIds = introNative.getListId()) != null) {
                nativeIds = ListUtils.toMutableList(adIds);
            } else {
                nativeIds = new ArrayList<>();
            }
            String introLogName;
            if (introNative == null || (introLogName = introNative.getAdName()) == null) {
                introLogName = "";
            }
            int firstIndex = firstPosition - 1;
            // Slot 1 must fit within the shown slides: with two slides, position 2 gives index 1
            // and passes 2 <= 2, and inserting TRUE grows pageFlags to three, so position 3 for
            // slot 2 then passes.
            if (firstIndex >= 0 && firstPosition <= pageFlags.size()) {
                String nativeId;
                if (nativeIds.isEmpty()) {
                    if (introNative != null) {
                        nativeId = introNative.getAdId();
                    } else {
                        nativeId = null;
                    }
                } else {
                    nativeId = (String) nativeIds.remove(0);
                }
                pageFlags.add(firstIndex, Boolean.TRUE);
                NativeAdManager manager = AdCache.createNative(nativeId == null ? "" : nativeId, introLogName.concat("_Pos1"),
                        introNative, new androidx.work.IntroNativeLoadListener(firstIndex));
                // Stored under its zero-based slot index even when createNative returns null;
                // loading starts only for a non-null manager, with no container.
                AdCache.preloadedAds.put(firstIndex, manager);
                if (manager != null) {
                    manager.loadNativeAd(this, null, false);
                }
            }
            int secondIndex = secondPosition - 1;
            // Checked against pageFlags after slot 1's insertion; slot 2 inserts nothing itself.
            if (secondIndex >= 0 && secondPosition <= pageFlags.size()) {
                String nativeId;
                if (nativeIds.isEmpty()) {
                    if (introNative != null) {
                        nativeId = introNative.getAdId();
                    } else {
                        nativeId = null;
                    }
                } else {
                    nativeId = (String) nativeIds.remove(0);
                }
                NativeAdManager manager = AdCache.createNative(nativeId != null ? nativeId : "", introLogName.concat("_Pos2"),
                        introNative, new androidx.work.IntroNativeLoadListener(secondIndex));
                AdCache.preloadedAds.put(secondIndex, manager);
                if (manager != null) {
                    manager.loadNativeAd(this, null, false);
                }
            }
        } else {
            AppKeyConfig introKeyConfig = FacebookTokenCodec.remoteConfig;
            IntroKey introKey;
            String interIntroKey;
            if (introKeyConfig != null && (introKey = introKeyConfig.getIntroKey()) != null) {
                interIntroKey = introKey.getKeyAdInterIntro();
            } else {
                interIntroKey = null;
            }
            // A blank or missing intro interstitial key falls back to "ad_inter_intro".
            if (interIntroKey == null || StringsKt.isBlank(interIntroKey)) {
                interIntroKey = "ad_inter_intro";
            }
            RemoteConfigAdInterModel interIntro = (RemoteConfigAdInterModel) AdsFeatureFlags.getConfig(this, interIntroKey,
                    RemoteConfigAdInterModel.class);
            if (interIntro != null) {
                IntroFanConfig introConfig = interIntro.getFan();
                if (introConfig != null) {
                    introPreloadEnabled = Objects.equals(introConfig.getUse(), Boolean.TRUE);
                }
            }
            if (interIntro != null) {
                IntroFanConfig introConfig = interIntro.getFan();
                if (introConfig != null) {
                    introPlacement = introConfig.getLoadAt();
                }
            }
            // Preloads only when the fan use flag is TRUE and loadAt is AdPlacement.SPLASH; any
            // other placement preloads nothing here.
            if (introPreloadEnabled && introPlacement == AdPlacement.SPLASH) {
                AdHelper.preloadInterstitial(this, interIntroKey);
            }
        }
        AnalyticsLogger.logEvent(this, "initAd_End");
        initAdsDone = true;
    }

    /**
     * Chooses by getFullScreenAdType(): OPEN loads an app-open ad, and anything else, including
     * null, takes an interstitial path. Each path that finds no model calls openNextScreen(false)
     * at once.
     */
    public final void loadFullScreenAd() {
        String tag = this.TAG;
        Log.v(tag, "function loadFullScreenAd");
        String logName = this.adLogName;
        AnalyticsLogger.logAdStep(this, logName, "LdNShAdOp", "BeginF");
        // Without a native ad to wait for, the in-screen delay is over once this runs.
        if (!waitForNativeAd) {
            delayElapsed = true;
        }
        RemoteConfigScreenSplashModel config = screenConfig;
        ResumeModel resumeModel = null;
        InterPreloadModel preloadModel = null;
        FullScreenAdType fullScreenType = config != null ? config.getFullScreenAdType() : null;
        if (fullScreenType == FullScreenAdType.OPEN) {
            AppKeyConfig keyConfig = FacebookTokenCodec.remoteConfig;
            SplashKey splashKey;
            String openKey;
            if (keyConfig != null && (splashKey = keyConfig.getSplash()) != null) {
                openKey = splashKey.getOpen();
            } else {
                openKey = null;
            }
            // A blank or missing open key falls back to "ad_open_splash".
            RemoteConfigAdAppopenResumeModel openModel = (RemoteConfigAdAppopenResumeModel) AdsFeatureFlags.getConfig(this,
                    openKey == null || StringsKt.isBlank(openKey) ? "ad_open_splash" : openKey,
                    RemoteConfigAdAppopenResumeModel.class);
            if (openModel != null) {
                resumeModel = openModel.toAdModel();
            }
            if (resumeModel == null) {
                Log.v(tag, "resumeModel is null");
                openNextScreen(false);
            } else {
                // The shared resume model is assigned before loadAd is called.
                AppOpenResumeManager.config = resumeModel;
                AppOpenResumeManager.loadAd(this, new SplashFullScreenCallback(this));
            }
        } else {
            // Same fan use test as in showSplashAd, so the show side takes the path loaded here.
            RemoteConfigAdInterModel inter = interModel;
            IntroFanConfig fanConfig;
            boolean preloadEnabled;
            if (inter != null && (fanConfig = inter.getFan()) != null) {
                preloadEnabled = Objects.equals(fanConfig.getUse(), Boolean.TRUE);
            } else {
                preloadEnabled = false;
            }
            if (preloadEnabled) {
                PreloadInterstitialCallback preloadCallback = new PreloadInterstitialCallback(this);
                RemoteConfigAdInterModel preloadInter = interModel;
                if (preloadInter != null) {
                    preloadModel = RemoteConfigAdInterModel.toInterPreloadModel(preloadInter);
                }
                if (preloadModel == null) {
                    Log.v(tag, "function preloadInterSplash: model is null");
                    openNextScreen(false);
                } else {
                    Log.v(tag, "function start preload");
                    InterstitialPreloader.preloadInterstitial(preloadModel, preloadCallback);
                }
            } else {
                Log.v(tag, "...ad splash");
                Log.v(tag, "function initInterSplashByInterVer2");
                AnalyticsLogger.logAdStep(this, logName, "InVer2Init", "BeginF");
                SplashInterstitialCallback interCallback = new SplashInterstitialCallback(this);
                AnalyticsLogger.logAdStep(this, logName, "InVer2Init", "InitSpIn");
                RemoteConfigAdInterModel idModel = interModel;
                String interLogName = "";
                String interAdId;
                if (idModel == null || (interAdId = idModel.getAdId()) == null) {
                    interAdId = "";
                }
                RemoteConfigAdInterModel logModel = interModel;
                if (logModel != null) {
                    String configuredLogName = logModel.getAdName();
                    if (configuredLogName != null) {
                        interLogName = configuredLogName;
                    }
                }
                // Ad ID and name default to empty strings; showEnabled defaults to true when
                // isShow is missing, while showNextActivityBeforeAd needs an explicit TRUE.
                SimpleInterstitial interstitial = new SimpleInterstitial(interAdId, interLogName);
                interSplash = interstitial;
                RemoteConfigAdInterModel reloadModel = interModel;
                Boolean reloadValue;
                boolean reloadEnabled;
                if (reloadModel != null && (reloadValue = reloadModel.getIsShow()) != null) {
                    reloadEnabled = reloadValue;
                } else {
                    reloadEnabled = true;
                }
                RemoteConfigAdInterModel loadingModel = interModel;
                boolean showLoading = loadingModel != null
                        ? Objects.equals(loadingModel.getIsShowNextActivityBeforeAd(), Boolean.TRUE)
                        : false;
                interstitial.showEnabled = reloadEnabled;
                interstitial.showNextActivityBeforeAd = showLoading;
                // The flags and the listener are all set before loadInter is called.
                interstitial.listener = interCallback;
                AnalyticsLogger.logAdStep(this, logName, "InVer2Init", "EndF");
                SimpleInterstitial current = interSplash;
                if (current != null) {
                    current.loadInter(this);
                }
                AnalyticsLogger.logAdStep(this, logName, "LdNShAdOp", "ClV2");
            }
        }
        AnalyticsLogger.logAdStep(this, logName, "LdNShAdOp", "Endf");
    }

    /**
     * Passes the next screen from screenConfig (null when missing) and the splash interstitial key
     * to ActivityNavigator.openNext, together with showNativeFull and LanguageStartActivity.class.
     */
    public final void openNextScreen(boolean showNativeFull) {
        Log.v(TAG, "function nextActivity showNativeFull: " + showNativeFull);
        RemoteConfigScreenSplashModel config = screenConfig;
        String interKey = null;
        String nextScreen = config != null ? config.getNextScreen() : null;
        AppKeyConfig keyConfig = FacebookTokenCodec.remoteConfig;
        if (keyConfig != null) {
            SplashKey splashKey = keyConfig.getSplash();
            if (splashKey != null) {
                interKey = splashKey.getInter();
            }
        }
        // A blank or missing key falls back to "ad_inter_splash".
        String interSplashKey = interKey == null || StringsKt.isBlank(interKey) ? "ad_inter_splash" : interKey;
        ActivityNavigator.openNext(this, nextScreen, LanguageStartActivity.class, showNativeFull, interSplashKey);
    }

    public final void showInterSplash() {
        // Locks on the activity itself, a different monitor from lock in initMobileAds.
        synchronized (this) {
            // The flag is set on the first call before either branch, so later calls do nothing
            // even when the first one was deferred; onResume shows the deferred ad.
            if (!splashAdRequested) {
                splashAdRequested = true;
                // While paused under VER_2, the ad waits for onResume; under other versions it is
                // shown at once even while paused.
                if (isPaused) {
                    RemoteConfigScreenSplashModel config = screenConfig;
                    if ((config != null ? config.getAdVersion() : null) == AdVersion.VER_2) {
                        // Defer until the activity is resumed
                        resumeAdPending = true;
                        showSplashPending = true;
                        return;
                    }
                }
                showSplashAd();
                return;
            }
        }
    }
}
