/*
 * Loads and shows a single interstitial ad for one ad unit, reporting to an optional
 * FullScreenAdListener and to an analytics logger. loadInter checks the enable flag, the version
 * flag, the load state and consent before requesting an ad. InterLoadCallback then stores the
 * result back into interstitialAd and loadState. showInter attaches InterShowCallback, opens a
 * loading dialog, then posts two delayed steps on the main looper. The listener, ad, dialog and
 * flags are mutable fields read and written by both callback classes.
 */
package interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import kotlin.collections.CollectionsKt;

import com.facebook.login.LoadingAdDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import analytics.AnalyticsLogger;
import consent.ConsentManager;
import flags.AdFeatureFlags;
import app.ads.listener.FullScreenAdListener;
import app.ads.format.AdNameFormatter;
import adstate.LoadState;
import app.util.StringBuilderUtil;
import app.util.async.DelayedRunnable;
import network.NetworkUtils;

import java.util.ArrayList;

public final class SimpleInterstitial {
    public final String adUnitId;
    public final String name;
    public final String tag;
    public final String logPrefix;
    /**
     * Delay before the first posted step in showInter.
     */
    public final long showDelayMillis;
    /**
     * Delay before the second posted step. At 2000 ms it runs 1000 ms after the first.
     */
    public final long dismissDelayMillis;
    /**
     * Compared by exact string against the loaded ad's source id in
     * InterShowCallback.onAdImpression.
     */
    public final ArrayList testAdSourceIds;
    public boolean showEnabled;
    /**
     * When true, InterShowCallback skips onNextAction on dismiss and on show failure.
     */
    public boolean showNextActivityBeforeAd;
    public FullScreenAdListener listener;
    public InterstitialAd interstitialAd;
    public LoadingAdDialog dialog;
    /**
     * LOADING from the request until InterLoadCallback resets it, and loadInter refuses to start
     * while it is LOADING.
     */
    public LoadState loadState;
    /**
     * Cleared by loadInter. If it is true when a load succeeds, InterLoadCallback calls showInter
     * right away.
     */
    public boolean showWhenLoaded;
    
    public SimpleInterstitial(final String adUnitId, final String name) {
        this.showDelayMillis = 1000L;
        this.dismissDelayMillis = 2000L;
        this.testAdSourceIds = CollectionsKt.arrayListOf(new String[] { "10568273599589928883", "11198165126854996598" });
        this.showEnabled = true;
        this.showNextActivityBeforeAd = true;
        this.loadState = LoadState.NOT_LOADING;
        this.adUnitId = adUnitId;
        this.name = name;
        this.tag = AdNameFormatter.format(name);
        this.logPrefix = "SpInCl0";
    }
    
    public final void loadInter(final Context context) {
        this.showWhenLoaded = false;
        Log.v("b9ads_SimpleInterClass", "function loadInter, ver: ver2, name: ".concat(this.name));
        // The suffix becomes "SpInCl0_Ld", the placement key for every load event here and in
        // InterLoadCallback.
        final String loadSuffix = StringBuilderUtil.concat(new StringBuilder(), this.logPrefix, "_Ld");
        final String tag = this.tag;
        AnalyticsLogger.log(context, tag, loadSuffix, "BeginF");
        // The guards run in this order: showEnabled, the version flag, a load in progress, then
        // consent. Each one logs its own code and reports onCancelToLoad.
        if (!this.showEnabled) {
            AnalyticsLogger.log(context, tag, loadSuffix, "NGR_NotSh");
            final FullScreenAdListener listener = this.listener;
            if (listener != null) {
                listener.onCancelToLoad();
            }
            return;
        }
        if (!AdFeatureFlags.enabled) {
            AnalyticsLogger.log(context, tag, loadSuffix, "NGR_NShVer");
            Log.v("b9ads_SimpleInterClass", "...load inter return, not show ad by version");
            final FullScreenAdListener listener2 = this.listener;
            if (listener2 != null) {
                listener2.onCancelToLoad();
            }
            return;
        }
        // Rejects overlapping requests. A finished load of either outcome sets NOT_LOADING again.
        if (this.loadState == LoadState.LOADING) {
            AnalyticsLogger.log(context, tag, loadSuffix, "NG_Lding");
            final FullScreenAdListener listener3 = this.listener;
            if (listener3 != null) {
                listener3.onCancelToLoad();
            }
            return;
        }
        // Missing consent skips the load; a missing network is only logged and the request is
        // still made.
        if (!ConsentManager.factory.getInstance(context).consentInformation.canRequestAds()) {
            AnalyticsLogger.log(context, tag, loadSuffix, "NGUmp");
            final FullScreenAdListener listener4 = this.listener;
            if (listener4 != null) {
                listener4.onCancelToLoad();
            }
            return;
        }
        if (!NetworkUtils.isOnline(context)) {
            AnalyticsLogger.log(context, tag, loadSuffix, "NGNoNet");
        }
        Log.v("b9ads_SimpleInterClass", "...check load condition OK");
        AnalyticsLogger.log(context, tag, loadSuffix, "RqSetting");
        // Set before load() so that a second loadInter during the request hits the LOADING guard.
        this.loadState = LoadState.LOADING;
        Log.v("b9ads_SimpleInterClass", "...load ad");
        final AdRequest adRequest = new AdRequest.Builder().build();
        // The callback gets the same context and suffix, so its events share this placement key.
        InterstitialAd.load(context, this.adUnitId, adRequest, new InterLoadCallback(this, context, loadSuffix));
    }
    
    /**
     * Shows a LoadingAdDialog unless the current one is already showing. A dialog that exists but
     * is hidden is replaced by a new one. Exceptions from creating or showing it are printed and
     * swallowed, so showInter carries on.
     */
    public final void showDialog(final Context context) {
        try {
            final Dialog dialog = this.dialog;
            if (dialog != null) {
                final boolean showing = dialog.isShowing();
                if (showing) {
                    return;
                }
            }
            (this.dialog = new LoadingAdDialog(context)).show();
        }
        catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }
    
    public final void showInter(final Context context) {
        // The suffix becomes "SpInCl0_Sh", so show events are keyed apart from load events.
        final String showSuffix = StringBuilderUtil.concat(new StringBuilder(), this.logPrefix, "_Sh");
        final String tag = this.tag;
        AnalyticsLogger.log(context, tag, showSuffix, "BeginF");
        Log.v("b9ads_SimpleInterClass", "Function show inter simple 2.0");
        // Every cancel path calls onAdNotAvailable and then onNextAction, so the caller still moves
        // on.
        if (!this.showEnabled) {
            AnalyticsLogger.log(context, tag, showSuffix, "NGR_NotSh");
            Log.v("b9ads_SimpleInterClass", "...Show inter cancel by isShow");
            final FullScreenAdListener listener = this.listener;
            if (listener != null) {
                listener.onAdNotAvailable();
            }
            final FullScreenAdListener listener2 = this.listener;
            if (listener2 != null) {
                listener2.onNextAction();
            }
            return;
        }
        if (!AdFeatureFlags.enabled) {
            AnalyticsLogger.log(context, tag, showSuffix, "NGR_NShVer");
            Log.v("b9ads_SimpleInterClass", "...Show inter cancel");
            final FullScreenAdListener listener3 = this.listener;
            if (listener3 != null) {
                listener3.onAdNotAvailable();
            }
            final FullScreenAdListener listener4 = this.listener;
            if (listener4 != null) {
                listener4.onNextAction();
            }
            return;
        }
        final InterstitialAd interstitialAd = this.interstitialAd;
        // InterLoadCallback sets this to null on a failed load, so a failed or unfinished load
        // ends here.
        if (interstitialAd == null) {
            AnalyticsLogger.log(context, tag, showSuffix, "NGR_AdNull");
            Log.v("b9ads_SimpleInterClass", "...Show inter cancel by ad null");
            final FullScreenAdListener listener5 = this.listener;
            if (listener5 != null) {
                listener5.onAdNotAvailable();
            }
            final FullScreenAdListener listener6 = this.listener;
            if (listener6 != null) {
                listener6.onNextAction();
            }
            return;
        }
        // The callback is attached before any delayed step runs, so this instance receives the
        // show events.
        interstitialAd.setFullScreenContentCallback(new InterShowCallback(this, context, showSuffix));
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        final Activity activity = (Activity)context;
        this.showDialog(activity);
        // With the defaults the dialog opens at once, the code-3 DelayedRunnable runs after 1000
        // ms and the code-4 one after 2000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(3, this, context), this.showDelayMillis);
        try {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(4, this, activity), this.dismissDelayMillis);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // EndF is logged once the steps are posted, before either delayed step has run.
        AnalyticsLogger.log(context, tag, showSuffix, "EndF");
    }
}
