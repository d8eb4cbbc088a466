/*
 * Holds the static state of a single interstitial slot, stored in cache under "ad_inter_function",
 * together with the navigation that follows it. loadInterstitial creates the model on first use
 * and starts a load guarded by loadState; InterstitialLoadCallback fills in the ad.
 * showInterstitial attaches an InterstitialFullScreenCallback, opens the loading dialog, posts the
 * show after one second and the dialog dismissal after two. When the ad closes or fails, that
 * callback calls resetAndReload, which clears the slot, may reload, and calls startNextActivity to
 * consume nextIntent and showNextIntent.
 */
package interstitial;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.login.LoadingAdDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.listener.FullScreenAdListener;
import app.ads.events.ShowAdTask;
import admodel.InterstitialModel;

import app.ads.format.AdNameFormatter;

import adstate.LoadState;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Locale;

public final class InterstitialManager {
    /**
     * Loading dialog opened and closed by DialogRunnable kinds 1 and 0.
     */
    public static LoadingAdDialog dialog;
    /**
     * Activity to open after the ad; startNextActivity starts it at most once and then clears it.
     */
    public static Intent nextIntent;
    /**
     * Set when an ad is shown; routes the next navigation through the nativeActivityName activity.
     */
    public static boolean showNextIntent;
    public static boolean showing;
    /**
     * Maps the key "ad_inter_function" to its InterstitialModel; every method here uses only that
     * key.
     */
    public static final HashMap cache = new HashMap();
    public static String nativeActivityName;

    static {
        System.currentTimeMillis();
        nativeActivityName = "";
    }

    public static void loadInterstitial(Activity activity, String adUnitId, boolean canLoad, String loadMode, boolean isShow, boolean showNextActivityBeforeAd) {
        HashMap hashMap = cache;
        InterstitialModel interstitialModel = (InterstitialModel) hashMap.get("ad_inter_function");
        // Only the first call builds the model. Later calls keep the stored canLoad, isShow,
        // loadMode and showNextActivityBeforeAd, though the load below still uses this call's
        // adUnitId.
        if (interstitialModel == null) {
            interstitialModel = new InterstitialModel();
            interstitialModel.adUnitId = "";
            interstitialModel.canLoad = true;
            interstitialModel.loadMode = "load_and_show";
            interstitialModel.showNextActivityBeforeAd = true;
            interstitialModel.loadState = LoadState.NOT_LOADING;
            interstitialModel.adUnitId = adUnitId;
            interstitialModel.canLoad = canLoad;
            interstitialModel.loadMode = loadMode;
            interstitialModel.isShow = isShow;
            interstitialModel.showNextActivityBeforeAd = showNextActivityBeforeAd;
            hashMap.put("ad_inter_function", interstitialModel);
        }
        LoadState loadState = interstitialModel.loadState;
        LoadState loadingState = LoadState.LOADING;
        // No new load starts while one is running, an ad is waiting, or loading is disabled. In
        // load_and_show mode, judged from this call's loadMode, the caller navigates at once,
        // since no show will follow from this call.
        if (loadState == loadingState || interstitialModel.ad != null || !interstitialModel.canLoad) {
            Log.d("InterManagerTag", adUnitId.concat(" is not match load condition."));
            String lowerCase = loadMode.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (lowerCase.equals("load_and_show")) {
                startNextActivity(activity);
                return;
            }
            return;
        }
        // Marked before the request, so a call that arrives during the load returns at the guard
        // above until InterstitialLoadCallback resets it.
        interstitialModel.loadState = loadingState;
        String formatAdName = AdNameFormatter.format("ad_inter_function");
        String simpleName = activity.getClass().getSimpleName();
        String formatActivityName = AdNameFormatter.formatClass(simpleName);
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        InterstitialAd.load(activity, adUnitId, adRequest, new InterstitialLoadCallback(interstitialModel, adUnitId, activity, formatAdName, formatActivityName));
    }

    /**
     * Without a model or a loaded ad, the listener gets onNextAction and navigation continues at
     * once.
     */
    public static void showInterstitial(Activity activity, FullScreenAdListener adListener) {
        InterstitialModel interstitialModel = (InterstitialModel) cache.get("ad_inter_function");
        if (interstitialModel == null) {
            Log.d("InterManagerTag", "Không tìm thấy InterModel cho keyRemoteConfig: ".concat("ad_inter_function"));
            if (adListener != null) {
                adListener.onNextAction();
            }
            startNextActivity(activity);
            return;
        }
        // A model whose load failed or is still running has no ad, so both cases navigate without
        // showing.
        if (interstitialModel.ad == null) {
            Log.d("InterManagerTag", "Quảng cáo ad_inter_function chưa được tải hoặc không sẵn sàng để hiển thị.");
            if (adListener != null) {
                adListener.onNextAction();
            }
            startNextActivity(activity);
            return;
        }
        // The full-screen callback clears this again when the ad closes or fails to show.
        showing = true;
        String formatAdName = AdNameFormatter.format("ad_inter_function");
        String simpleName = activity.getClass().getSimpleName();
        String formatActivityName = AdNameFormatter.formatClass(simpleName);
        InterstitialAd interstitialAd = interstitialModel.ad;
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(adListener, activity, formatAdName, formatActivityName, interstitialModel));
        }
        try {
            activity.runOnUiThread(new DialogRunnable(activity, 1));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted on the main looper one second after the dialog opens, with the dialog dismissal a
        // further second later.
        new Handler(Looper.getMainLooper()).postDelayed(new ShowAdTask(interstitialModel, adListener, activity, 28), 1000L);
        try {
            new Handler(Looper.getMainLooper()).postDelayed(new DialogRunnable(activity, 0), 2000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startNextActivity(Activity activity) {
        if (showNextIntent) {
            Intent intent = nextIntent;
            Class<?> cls;
            try {
                cls = Class.forName(nativeActivityName);
            } catch (ClassNotFoundException e) {
                // A failed class lookup still opens nextIntent directly and clears the state
                // before returning.
                Log.e("InterManagerTag", "NativeFullActivity not found", e);
                Intent fallbackIntent = nextIntent;
                if (fallbackIntent != null) {
                    activity.startActivity(fallbackIntent);
                }
                nextIntent = null;
                showNextIntent = false;
                return;
            }
            // The wrapper activity receives the real next intent and the slot key as extras.
            Intent nativeIntent = new Intent(activity, cls);
            nativeIntent.putExtra("KEY_NEXT_INTENT", intent);
            nativeIntent.putExtra("KEY_INTER", "ad_inter_function");
            activity.startActivity(nativeIntent);
        } else {
            Intent intent = nextIntent;
            if (intent != null) {
                activity.startActivity(intent);
            }
        }
        // Both are reset after every call, so a second call opens nothing until nextIntent is set
        // again.
        nextIntent = null;
        showNextIntent = false;
    }

    /**
     * Clears the slot, reloads only when isShow is set, and always navigates. onNextAction is sent
     * first when the next activity was not opened before the ad.
     */
    public static void resetAndReload(Activity activity, InterstitialModel interstitialModel, FullScreenAdListener adListener) {
        // Clearing ad and loadState first lets the loadInterstitial guard pass, unless canLoad is
        // false.
        interstitialModel.ad = null;
        interstitialModel.loadState = LoadState.NOT_LOADING;
        boolean isShow = interstitialModel.isShow;
        if (isShow) {
            loadInterstitial(activity, interstitialModel.adUnitId, interstitialModel.canLoad, interstitialModel.loadMode, isShow, interstitialModel.showNextActivityBeforeAd);
        }
        if (!interstitialModel.showNextActivityBeforeAd && adListener != null) {
            adListener.onNextAction();
        }
        // If loadInterstitial already navigated, nextIntent is null and showNextIntent false here,
        // so this call starts nothing.
        startNextActivity(activity);
    }
}
