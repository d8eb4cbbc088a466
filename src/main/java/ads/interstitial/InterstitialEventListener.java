/*
 * Receives the lifecycle callbacks of one com.facebook.ads interstitial for a named placement.
 * Each callback logs to Logcat and sends an event through AnalyticsLogger with the configKey and
 * trackingKey pair. Each load outcome is written into the shared InterModel. A successful load
 * stores the ad in the model and, in "load_and_show" mode, shows it at once through
 * InterstitialManager.showAd. Displaying sets pendingNativeFull, and dismissal clears isShowingAd
 * and calls resetAd, which runs the model's callback and then launchNextScreen, which reads that
 * flag and clears it.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.Locale;

import ads.interstitial.model.InterModel;
import adstate.LoadState;
import analytics.AnalyticsLogger;

public final class InterstitialEventListener implements InterstitialAdListener {
    public final String placementName;
    public final InterModel model;
    public final Context context;
    public final String configKey;
    public final String trackingKey;
    /**
     * The ad object this listener was created for; onAdLoaded publishes this field into the model
     * rather than the Ad argument it receives.
     */
    public final InterstitialAd interstitialAd;

    public InterstitialEventListener(
            String placementName,
            InterModel model,
            Context context,
            String configKey,
            String trackingKey,
            InterstitialAd interstitialAd
    ) {
        this.placementName = placementName;
        this.model = model;
        this.context = context;
        this.configKey = configKey;
        this.trackingKey = trackingKey;
        this.interstitialAd = interstitialAd;
    }

    /**
     * Setting pendingNativeFull here makes the launchNextScreen call that follows dismissal route
     * through the native full-screen activity, if that class resolves.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.v("InterFanManagerTag", placementName.concat(" Interstitial Displayed"));
        AnalyticsLogger.logEvent(context, configKey, trackingKey, "onShFull");
        InterstitialManager.pendingNativeFull = true;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.v("InterFanManagerTag", placementName.concat(" Interstitial Dismissed"));
        // Cleared before resetAd, so the shared flag no longer reports an ad on screen while the
        // model callback and the next-screen launch run.
        InterstitialManager.isShowingAd = false;
        InterstitialManager.resetAd(context, placementName);
        Log.d("InterFanManagerTag", "Quảng cáo " + placementName + " đã bị đóng.");
        AnalyticsLogger.logEvent(context, configKey, trackingKey, "onDism");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // adError is null-guarded; string concatenation turns a null into the text "null", so a
        // missing error logs "null: null".
        Log.v("InterFanManagerTag", placementName + " error "
                + (adError != null ? adError.getErrorCode() : null)
                + ": "
                + (adError != null ? adError.getErrorMessage() : null));
        // Leaves the model with no ad and marked as not loading, the same state resetAd sets.
        model.interstitialAd = null;
        model.loadState = LoadState.NOT_LOADING;
        // An error code of 5 gives the event "onLdFail5"; a null adError gives "onLdFailnull".
        var eventName = "onLdFail" + (adError != null ? adError.getErrorCode() : null);
        AnalyticsLogger.logEvent(context, configKey, trackingKey, eventName);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.v("InterFanManagerTag", placementName.concat(" ad loaded"));
        model.interstitialAd = interstitialAd;
        model.loadState = LoadState.NOT_LOADING;
        AnalyticsLogger.logEvent(context, configKey, trackingKey, "onLoaded");
        // The lower-case comparison under Locale.ROOT also matches "LOAD_AND_SHOW" and avoids
        // locale-specific case rules.
        if (model.loadMode.toLowerCase(Locale.ROOT).equals("load_and_show")) {
            // When context is not an Activity, null is passed, and showAd then takes its not-ready
            // path. The null callback also replaces any callback already stored on the model.
            InterstitialManager.showAd(context instanceof Activity ? (Activity) context : null, placementName, null);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.v("InterFanManagerTag", placementName.concat(" Ad Clicked"));
        AnalyticsLogger.logEvent(context, configKey, trackingKey, "onClk");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.v("InterFanManagerTag", placementName.concat(" Logging Impression"));
        AnalyticsLogger.logEvent(context, configKey, trackingKey, "onIm");
    }
}
