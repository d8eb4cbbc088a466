/*
 * Starts interstitial preloading for an ad unit and hands off to the next screen afterwards.
 * preloadInterstitial reports onAdLoaded at once if an ad is already buffered. Otherwise it starts
 * a preload whose events come back through AdPreloadCallback, or it reports onCancelToLoad.
 * startNextActivity uses static pending-navigation state, which must be set before it is called.
 * It launches either a wrapper activity carrying the pending intent or the intent itself, then
 * clears that state.
 */
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.ads.splash.PreloadInterstitialCallback;
import app.ads.inter.InterPreloadModel;

import com.facebook.shimmer.ModeBase;
import com.google.android.gms.ads.interstitial.InterstitialAdPreloader;
import com.google.android.gms.ads.preload.PreloadConfiguration;

import kotlin.jvm.internal.Intrinsics;

import flags.AdFeatureFlags;

public final class InterstitialPreloader extends ModeBase {
    /**
     * This flag and the two fields below form shared pending-navigation state that
     * startNextActivity consumes and resets.
     */
    public static boolean hasNextIntent;
    public static Intent nextIntent;
    public static String nextActivityName = "";
    public static final InterstitialPreloader instance = new InterstitialPreloader(2, false);
    
    public static void preloadInterstitial(InterPreloadModel interPreloadModel, PreloadInterstitialCallback callback) {
        boolean isShow = interPreloadModel.isShow;
        String adUnitId = interPreloadModel.id;
        // When an ad is already buffered, no new preload is started.
        if (InterstitialAdPreloader.isAdAvailable(adUnitId)) {
            Log.v("InterPreload", "Inter preload before");
            if (callback != null) {
                callback.onAdLoaded();
                return;
            }
            return;
        }
        // The returned ad is discarded; this runs only when none was available.
        InterstitialAdPreloader.pollAd(adUnitId);
        // Preloading starts only when the model asks to show the ad and ads are enabled globally.
        // Otherwise the callback gets onCancelToLoad.
        if (isShow && AdFeatureFlags.enabled) {
            PreloadConfiguration.Builder builder = new PreloadConfiguration.Builder(adUnitId);
            Number bufferSize = interPreloadModel.bufferSize;
            // A null bufferSize leaves the builder's default in place.
            if (bufferSize != null) {
                builder.setBufferSize(bufferSize.intValue());
            }
            PreloadConfiguration configuration = builder.build();
            Intrinsics.checkNotNullExpressionValue(configuration, "build(...)");
            // Kind 0 routes events through the interstitial branch, which casts the callback to
            // FullScreenAdListener.
            AdPreloadCallback adPreloadCallback = new AdPreloadCallback(callback, 0);
            Log.v("InterPreload", "start load inter preload");
            InterstitialAdPreloader.start(adUnitId, configuration, adPreloadCallback);
            return;
        }
        Log.v("InterPreload", "cancel load inter preload: " + isShow + " " + AdFeatureFlags.enabled);
        if (callback != null) {
            callback.onCancelToLoad();
        }
    }

    public static void startNextActivity(Context context, String interName) {
        Log.v("InterPreload", "startNextActivity: " + hasNextIntent);
        // When the flag is set, the activity named by nextActivityName is launched, with the
        // pending intent and interName as extras. For example, if the name is "x.Full" and
        // nextIntent targets screen B, x.Full starts with KEY_NEXT_INTENT set to B's intent.
        if (hasNextIntent) {
            Intent intent = nextIntent;
            if (context != null) {
                try {
                    Class<?> cls = Class.forName(nextActivityName);
                    Intent launchIntent = new Intent(context, cls);
                    launchIntent.putExtra("KEY_NEXT_INTENT", intent);
                    launchIntent.putExtra("KEY_INTER", interName);
                    context.startActivity(launchIntent);
                    // Cleared here because the return skips the reset at the end.
                    nextIntent = null;
                    hasNextIntent = false;
                    return;
                } catch (ClassNotFoundException e) {
                    // A failed class lookup falls through to launching nextIntent directly.
                    Log.e("InterPreload", "NativeFullActivity not found", e);
                }
            }
            // Without the full-screen activity, open the next screen directly
            intent = nextIntent;
            // With a null context nothing launches, but the state is still reset below.
            if (intent != null && context != null) {
                context.startActivity(intent);
            }
        } else {
            Intent pending = nextIntent;
            if (pending != null && context != null) {
                context.startActivity(pending);
            }
        }
        // Every path that doesn't return ends here, so a pending intent is launched at most once.
        nextIntent = null;
        hasNextIntent = false;
    }

	public InterstitialPreloader(int mode, boolean flag) {
		super(mode, flag);
	}

	
}
