/*
 * Holds one app-open ad and the static state it shares with AppOpenLoadCallback and
 * AppOpenContentCallback: the ad and its load time, the load state, a loading dialog, and a
 * pending-show flag with its listener. loadAd runs a chain of checks, and a failed check ends the
 * splash flow through proceedToMain; if all pass, it starts either the preloader or a direct
 * AppOpenAd.load. showAd takes a preloaded ad if needed and passes control to showAdIfAvailable.
 * That method either shows a dialog and schedules the show, waits on an in-flight load, or
 * finishes the listener. config must be set before either entry point does anything beyond
 * finishing the caller's flow.
 */
package app.appopen;

import admanager.AdManagerState;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.ads.splash.SplashFullScreenCallback;

import com.facebook.login.LoadingAdDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.AppOpenAdPreloader;
import com.google.android.gms.ads.preload.PreloadConfiguration;

import flags.AdFeatureFlags;
import app.ads.model.ResumeModel;
import app.ads.preloadmodel.PreloadConfig;
import consent.ConsentManager;
import interstitial.InterstitialManager;
import app.ads2.AdPreloadCallback;
import app.ads.events.ShowAdTask;
import analytics.AnalyticsLogger;
import app.ads.format.AdNameFormatter;
import kotlin.jvm.internal.Intrinsics;
import listeners.FullScreenListener;
import kotlin.text.StringsKt;
import adstate.LoadState;

import java.lang.ref.WeakReference;
import java.util.Date;

public abstract class AppOpenResumeManager {
    /**
     * Filled by AppOpenLoadCallback or by polling the preloader, and cleared by
     * AppOpenContentCallback after dismissal or a failed show.
     */
    public static AppOpenAd loadedAd;
    public static ResumeModel config;
    /**
     * A raw WeakReference to the last activity passed to showAdIfAvailable, so the manager does
     * not keep that activity alive. The load callback reads it to replay a queued show.
     */
    public static WeakReference currentActivity;
    /**
     * Checked first in showAdIfAvailable; when false, every show request finishes at once.
     */
    public static boolean enabled = true;
    public static boolean isShowing;
    /**
     * Wall-clock milliseconds of the last successful direct load.
     */
    public static long loadTimeMillis;
    /**
     * LOADING only while a direct AppOpenAd.load is in flight. While it is set, loadAd refuses a
     * second load and showAdIfAvailable may wait on the current one.
     */
    public static LoadState loadState = LoadState.NOT_LOADING;
    /**
     * Created lazily for the activity of the next show and reset to null by dismissLoadingDialog,
     * so each show after a dismissal gets a dialog for its own activity.
     */
    public static LoadingAdDialog loadingDialog;
    /**
     * Set when a show arrives during a load; the load callback clears it on success or failure.
     */
    public static boolean showWhenLoaded;
    /** The listener of the show that waits on the load in flight; the load's callback serves it. */
    public static FullScreenListener waitingListener;

    /**
     * With a null listener this only closes the dialog.
     */
    public static void notifyFinished(FullScreenListener listener) {
        dismissLoadingDialog();
        if (listener != null) {
            listener.onNextAction();
        }
    }

    public static void dismissLoadingDialog() {
        try {
            LoadingAdDialog dialog = loadingDialog;
            // Only a visible dialog is dismissed and a hidden one is just dropped; exceptions from
            // the dialog are swallowed.
            if (dialog != null && dialog.isShowing()) {
                LoadingAdDialog dialog2 = loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
            loadingDialog = null;
        } catch (Exception e) {
        }
    }

    public static void loadAd(Context context, SplashFullScreenCallback splashCallback) {
        ResumeModel config = AppOpenResumeManager.config;
        // With no config, no ad is loaded and the splash moves on.
        if (config == null) {
            if (splashCallback != null) {
                splashCallback.proceedToMain();
                return;
            }
            return;
        }

        PreloadConfig preload = config.preload;
        String preloadId = preload.id;
        String preLoadName = "ad_resume";

        // This is the preloader path; when preloading is on, nothing below it runs.
        if (preload.isUse) {

            boolean isShow = config.isShow;

            // An ad already waiting in the preloader counts as loaded, so the splash is told
            // onAdLoaded without a new request.
            if (!AppOpenAdPreloader.isAdAvailable(preloadId)) {
                AppOpenAdPreloader.pollAd(preloadId);
                // If showing is off in config, or ad features are off, the preloader is not
                // started.
                if (!isShow) {
                    if (splashCallback != null) {
                        splashCallback.proceedToMain();
                    }
                    Log.v("b9ads_AppOpenResumeManagerTag", "cancel preload open: " + isShow);
                    return;
                } else if (!AdFeatureFlags.enabled) {
                    if (splashCallback != null) {
                        splashCallback.proceedToMain();
                    }
                    Log.v("b9ads_AppOpenResumeManagerTag", "cancel load by version");
                    return;
                } else {
                    // The buffer size is applied only when it is configured.
                    PreloadConfiguration.Builder builder = new PreloadConfiguration.Builder(preloadId);
                    Number bufferSize = preload.bufferSize;
                    if (bufferSize != null) {
                        builder.setBufferSize(bufferSize.intValue());
                    }
                    PreloadConfiguration configuration = builder.build();
                    Intrinsics.checkNotNullExpressionValue(configuration, "build(...)");
                    // The splash callback is handed to the preload callback, and loadAd returns
                    // without calling it.
                    AppOpenAdPreloader.start(preloadId, configuration, new AdPreloadCallback(splashCallback, 1));
                    return;
                }
            } else {
                Log.v("b9ads_AppOpenResumeManagerTag", "Open preload before");
                if (splashCallback != null) {
                    splashCallback.onAdLoaded();
                    return;
                }
                return;
            }
        }

        String adPrefix = AdNameFormatter.format(preLoadName);
        String screenName = AdNameFormatter.formatClass(context.getClass().getSimpleName());

        // Every load event is eventBase plus a suffix, such as _Begin or _NGUmp, that names the
        // step where the load stopped.
        String eventBase = adPrefix + "_" + screenName + "_Ld";

        AnalyticsLogger.logEvent(context, eventBase + "_Begin");

        // Ads are requested only after the consent check allows it.
        if (!ConsentManager.factory.getInstance(context).consentInformation.canRequestAds()) {
            AnalyticsLogger.logEvent(context, eventBase + "_NGUmp");
            if (splashCallback != null) {
                splashCallback.proceedToMain();
            }
            return;
        }

        ResumeModel resumeConfig = AppOpenResumeManager.config;

        String adUnitId = resumeConfig != null ? resumeConfig.id : null;

        // StringsKt.isBlank also rejects ids made only of whitespace.
        if (adUnitId == null || StringsKt.isBlank(adUnitId)) {
            AnalyticsLogger.logEvent(context, eventBase + "_NGIdNull");
            if (splashCallback != null) {
                splashCallback.proceedToMain();
            }
            return;
        }

        if (!AdFeatureFlags.enabled) {
            if (splashCallback != null) {
                splashCallback.proceedToMain();
            }
            return;
        }

        ResumeModel initialConfig = AppOpenResumeManager.config;
        // If showing is off in config, control drops to the _NGNotSh event below.
        if (initialConfig != null && initialConfig.isShow) {
            // Another ad manager's full-screen ad is up, so no load is started.
            if (AdManagerState.isAdShowing) {
                AnalyticsLogger.logEvent(context, eventBase + "_NGMngNotRq");
                if (splashCallback != null) {
                    splashCallback.proceedToMain();
                }
                return;
            }
            // A loaded ad stays usable for four hours.
            if (loadedAd != null && new Date().getTime() - loadTimeMillis < 14400000L) {
                AnalyticsLogger.logEvent(context, eventBase + "_NGNotLdOrTiOu");
                if (splashCallback != null) {
                    splashCallback.proceedToMain();
                }
                return;
            } else if (loadState != LoadState.LOADING) {
                loadState = LoadState.LOADING;
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                ResumeModel requestConfig = AppOpenResumeManager.config;
                // The splash callback doubles as the load listener, so it hears onAdLoaded or
                // onAdFailed.
                AppOpenAd.load(context, requestConfig != null ? requestConfig.id : "", adRequest, new  AppOpenLoadCallback(context, adPrefix, screenName, splashCallback));
                return;
            } else {
                // A load already in flight is not waited on here, and the splash moves on.
                AnalyticsLogger.logEvent(context, eventBase + "_NGLoading");
                if (splashCallback != null) {
                    splashCallback.proceedToMain();
                }
                return;
            }
        }
        AnalyticsLogger.logEvent(context, eventBase + "_NGNotSh");
        if (splashCallback != null) {
            splashCallback.proceedToMain();
        }
    }

    public static void showAd(final Activity activity, final FullScreenListener listener) {
        ResumeModel config = AppOpenResumeManager.config;
        if (config != null) {
            PreloadConfig preload = config.preload;
            // A preloaded ad is taken only when none is in memory. A null poll leaves loadedAd
            // null, and the show falls to the not-ready branch.
            if (preload.isUse && loadedAd == null) {
                AppOpenResumeManager.loadedAd = AppOpenAdPreloader.pollAd(preload.id);
            }
        }
        // Passing true lets this show wait on a load that is in flight.
        showAdIfAvailable(activity, true, listener);

    }

    /**
     * Every rejection calls notifyFinished, so the listener is never left hanging. Waiting on a
     * load in flight is the one exception, and the load's callback resumes or ends it.
     */
    public static void showAdIfAvailable(final Activity activity, final boolean waitIfLoading, final FullScreenListener listener) {
        // Recorded so AppOpenLoadCallback can replay a queued show on this activity.
        currentActivity = new WeakReference(activity);
        String prefix = AdNameFormatter.format("ad_resume");
        String screenName = AdNameFormatter.formatClass(activity.getClass().getSimpleName());

        String eventBase = prefix + "_" + screenName + "_Sh";

        AnalyticsLogger.logEvent(activity, eventBase + "_Begin");

        // The gates below run in order, and the first one that fails finishes the listener; every
        // gate except the feature-flag check also logs an event.
        if (!enabled) {
            AnalyticsLogger.logEvent(activity, eventBase + "_NGNotEnable");
            notifyFinished(listener);
            return;
        }

        ResumeModel config = AppOpenResumeManager.config;
        if (config == null || !config.isShow) {
            AnalyticsLogger.logEvent(activity, eventBase + "_NGNotSh");
            notifyFinished(listener);
            return;
        }
        // Blocks the show while either interstitial manager reports an ad on screen.
        if (ads.interstitial.InterstitialManager.isShowingAd || InterstitialManager.showing) {
            AnalyticsLogger.logEvent(activity, eventBase + "_NGInShowing");
            notifyFinished(listener);
            return;
        }
        if (!AdFeatureFlags.enabled) {
            notifyFinished(listener);
            return;
        }
        if (AdManagerState.isAdShowing) {
            AnalyticsLogger.logEvent(activity, eventBase + "_NGMngAdShowing");
            notifyFinished(listener);
            return;
        }
        if (isShowing) {
            Log.d("b9ads_AppOpenResumeManagerTag", "The app open ad is already showing.");
            AnalyticsLogger.logEvent(activity, eventBase + "_NGRsShowing");
            notifyFinished(listener);
            return;
        }
        // Built for the first activity that reaches this point after the last dismissal.
        if (loadingDialog == null) {
            loadingDialog = new  LoadingAdDialog(activity);
        }
        // Uses the same four-hour freshness rule as loadAd, so an older ad is treated as missing.
        if (loadedAd != null && new Date().getTime() - loadTimeMillis < 14400000L) {
            final AppOpenAd appOpenAd = loadedAd;
            if (appOpenAd != null) {
                // Replacing the content callback binds dismissal and failure events to this
                // request's listener and activity.
                appOpenAd.setFullScreenContentCallback(new AppOpenContentCallback(listener, activity, prefix, screenName));
            }
            // The dialog covers the one-second delay before the posted ShowAdTask runs on the main
            // thread.
            try {
                LoadingAdDialog dialog = loadingDialog;
                if (dialog != null && !dialog.isShowing()) {
                    LoadingAdDialog dialog2 = loadingDialog;
                    if (dialog2 != null) {
                        dialog2.show();
                    }
                }
            } catch (Exception e) {
            }
            new Handler(Looper.getMainLooper()).postDelayed(new ShowAdTask(activity, eventBase, listener, 4), 1000L);
        } else {
            Log.d("b9ads_AppOpenResumeManagerTag", "The app open ad is not ready yet.");
            AnalyticsLogger.logEvent(activity, eventBase + "_NGAdUnAvail");
            // The listener is stored rather than finished, and no notifyFinished runs on this
            // path.
            if (waitIfLoading && loadState == LoadState.LOADING) {
                AppOpenResumeManager.showWhenLoaded = true;
                waitingListener = listener;
                try {
                    LoadingAdDialog dialog3 = loadingDialog;
                    // The dialog stays up until the load outcome is handled.
                    if (dialog3 != null && !dialog3.isShowing()) {
                        LoadingAdDialog dialog4 = loadingDialog;
                        if (dialog4 != null) {
                            dialog4.show();
                        }
                    }
                } catch (Exception e2) {
                }
            } else {
                // This runs when no load is in flight, or when the load callback replays the
                // request with false, so a second miss cannot wait again.
                notifyFinished(listener);
            }
        }

    }
}
