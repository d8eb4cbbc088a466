/*
 * Runs after the loading dialog has been on screen and makes the show call for whichever
 * full-screen ad built it. Each public constructor decides which fields are filled, and run
 * switches on kind to cast model to match. The fields ad, name and fullScreenListener are read
 * only by the kinds whose constructor sets them, and the others stay null.
 */
package app.ads.events;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.interstitial.InterstitialManager;
import ads.interstitial.model.InterModel;
import admodel.InterstitialModel;
import analytics.AnalyticsLogger;
import app.ads.inter.InterPreloadModel;
import app.ads.listener.FullScreenAdListener;
import app.appopen.AppOpenResumeManager;
import listeners.FullScreenListener;

/**
 * The delayed show step of a full-screen ad, posted one second after the loading dialog appears.
 * Kind 15: a polled AdMob interstitial; 28: the cached AdMob interstitial; 5: an Audience Network
 * interstitial; 4: the app-open ad. Where the next screen opens before the ad, the listener moves
 * on first.
 */
public final class ShowAdTask implements Runnable {
    public final int kind;
    public final Object model;
    public final FullScreenAdListener listener;
    public final InterstitialAd ad;
    public final Activity activity;
    public final String name;
    public final FullScreenListener fullScreenListener;

    public ShowAdTask(InterPreloadModel model, FullScreenAdListener listener, InterstitialAd ad, Activity activity, int kind) {
        this(kind, model, listener, ad, activity, null, null);
    }

    public ShowAdTask(InterstitialModel model, FullScreenAdListener listener, Activity activity, int kind) {
        // Captures model.ad when the task is built, so run does not see a later change to the
        // model's ad.
        this(kind, model, listener, model.ad, activity, null, null);
    }

    public ShowAdTask(InterModel model, Activity activity, String placementName, int kind) {
        // For kind 5, name carries the placement that InterstitialManager.resetAd receives when
        // the ad is not ready.
        this(kind, model, null, null, activity, placementName, null);
    }

    public ShowAdTask(Activity activity, String eventName, FullScreenListener listener, int kind) {
        // For kind 4, name is the event prefix logged with "_Show", and the listener is told when
        // no ad is loaded.
        this(kind, null, null, null, activity, eventName, listener);
    }

    private ShowAdTask(int kind, Object model, FullScreenAdListener listener, InterstitialAd ad, Activity activity, String name, FullScreenListener fullScreenListener) {
        this.kind = kind;
        this.model = model;
        this.listener = listener;
        this.ad = ad;
        this.activity = activity;
        this.name = name;
        this.fullScreenListener = fullScreenListener;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                // onNextAction runs before show, so the next screen starts underneath the ad.
                if (((InterPreloadModel) model).isShowNextActivityBeforeAd && listener != null) {
                    listener.onNextAction();
                }
                ad.show(activity);
                return;
            case 28:
                if (((InterstitialModel) model).showNextActivityBeforeAd && listener != null) {
                    listener.onNextAction();
                }
                if (ad != null) {
                    ad.show(activity);
                }
                return;
            case 5: {
                InterModel interModel = (InterModel) model;
                com.facebook.ads.InterstitialAd fanAd = interModel.interstitialAd;
                // Shows only an ad that is loaded and not invalidated; otherwise it clears
                // InterstitialManager.isShowingAd and resets the placement named by name.
                if (fanAd != null && fanAd.isAdLoaded() && !fanAd.isAdInvalidated()) {
                    fanAd.show();
                } else {
                    InterstitialManager.isShowingAd = false;
                    InterstitialManager.resetAd(activity, name);
                }
                return;
            }
            default:
                // With no loaded app-open ad, the listener is notified at once and no show event
                // is logged.
                if (AppOpenResumeManager.loadedAd == null) {
                    AppOpenResumeManager.notifyFinished(fullScreenListener);
                    return;
                }
                // isShowing is set before show so it already holds while the ad opens; the logged
                // event is name plus "_Show", for example "ad_resume_Show" when name is
                // "ad_resume".
                AppOpenResumeManager.isShowing = true;
                AnalyticsLogger.logEvent(activity, name + "_Show");
                AppOpenResumeManager.loadedAd.show(activity);
        }
    }
}
