/*
 * Static coordinator for interstitial placements. interModels maps each placement name to its
 * InterModel, and static fields carry state between showing, dismissal and navigation. showAd
 * stores the caller's callback on the model and completes at once when there is no model, ad or
 * activity. Otherwise it marks an ad as showing and schedules work on the main looper. resetAd
 * clears a model, fires its callback and calls launchNextScreen. That method starts nextIntent
 * directly or, when pendingNativeFull is set, wraps it in an intent for the activity named by
 * nativeFullActivityName.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.login.LoadingAdDialog;

import admodel.AdCallback;
import ads.interstitial.model.InterModel;
import adstate.LoadState;
import interstitial.DialogRunnable;
import app.ads.events.ShowAdTask;

import java.util.HashMap;

public abstract class InterstitialManager {
    /**
     * Keyed by placement name, the same string the listener and launchNextScreen receive as
     * placementName.
     */
    public static final HashMap<String, InterModel> interModels = new HashMap<>();
    public static boolean isShowingAd = false;
    /**
     * Screen to open once an ad flow ends; every path through launchNextScreen sets it to null, so
     * a stored intent is started at most once.
     */
    public static Intent nextIntent = null;
    public static boolean pendingNativeFull = false;
    public static LoadingAdDialog loadingDialog = null;
    /**
     * Fully qualified activity class name resolved by reflection; if Class.forName cannot find it,
     * launchNextScreen logs the error and starts nextIntent directly.
     */
    public static String nativeFullActivityName = "";

    public static void resetAd(Context context, String placementName) {
        var model = interModels.get(placementName);
        // An unknown placement is ignored completely: no callback runs and no navigation happens.
        if (model == null) return;
        model.interstitialAd = null;
        model.loadState = LoadState.NOT_LOADING;
        var callback = model.callback;
        // The callback runs before launchNextScreen, so the caller is notified before the next
        // screen is started.
        if (callback != null) callback.onComplete();
        launchNextScreen(context, placementName);
    }

    public static void showAd(Activity activity, String placementName, AdCallback callback) {
        InterModel model = interModels.get(placementName);
        if (model == null) {
            Log.d("InterFanManagerTag", "Không tìm thấy InterModel cho keyRemoteConfig: ".concat(placementName));
            // With no model, nextIntent is started and nulled here. The following launchNextScreen
            // call then only resets the flags, unless pendingNativeFull still routes to the native
            // full-screen activity with a null KEY_NEXT_INTENT.
            if (nextIntent != null && activity != null) {
                activity.startActivity(nextIntent);
                nextIntent = null;
            }
            if (callback != null) callback.onComplete();
            launchNextScreen(activity, placementName);
            return;
        }

        // Stored before the readiness check so that resetAd on the not-ready path can invoke it.
        model.callback = callback;

        // resetAd receives the activity as is; when it is null, launchNextScreen starts nothing
        // and only clears nextIntent and the flags.
        if (model.interstitialAd == null || activity == null) {
            Log.d("InterFanManagerTag", "Quảng cáo " + placementName + " chưa được tải hoặc không sẵn sàng để hiển thị.");
            resetAd(activity, placementName);
            return;
        }

        isShowingAd = true;

        // Any exception from posting the first dialog runnable is printed and swallowed, so the
        // delayed steps below are still scheduled.
        try {
            activity.runOnUiThread(new DialogRunnable(activity, 2));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        // Timeline after the call: the first DialogRunnable is posted to the UI thread
        // immediately, ShowAdTask runs after 1000 ms and the second DialogRunnable after 2000 ms,
        // all on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new ShowAdTask(model, activity, placementName, 5), 1000);

        try {
            new Handler(Looper.getMainLooper()).postDelayed(new DialogRunnable(activity, 3), 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Example: with pendingNativeFull true, a non-null context and a resolvable class, it starts
     * the native activity with extras KEY_NEXT_INTENT (the saved nextIntent) and KEY_INTER (the
     * placement), clears both fields and returns. Otherwise it starts nextIntent if both it and
     * context are non-null.
     */
    public static void launchNextScreen(Context context, String placementName) {
        if (pendingNativeFull) {
            // Passed on as an extra, so the native full-screen activity receives the pending
            // intent instead of it being started here.
            Intent intentForNative = nextIntent;
            if (context != null) {
                Intent nativeFullIntent = null;
                try {
                    Class<?> cls = Class.forName(nativeFullActivityName);
                    nativeFullIntent = new Intent(context, cls);
                } catch (ClassNotFoundException e) {
                    Log.e("InterFanManagerTag", "NativeFullActivity not found", e);
                }
                if (nativeFullIntent != null) {
                    nativeFullIntent.putExtra("KEY_NEXT_INTENT", intentForNative);
                    nativeFullIntent.putExtra("KEY_INTER", placementName);
                    context.startActivity(nativeFullIntent);
                    nextIntent = null;
                    pendingNativeFull = false;
                    return;
                }
            }
            // Fallback when context is null or the activity class is not found.
            if (nextIntent != null && context != null) {
                context.startActivity(nextIntent);
            }
        } else {
            if (nextIntent != null && context != null) {
                context.startActivity(nextIntent);
            }
        }
        // Reached on every path except a successful native full-screen launch, which clears the
        // same state itself before returning.
        nextIntent = null;
        pendingNativeFull = false;
    }
}
