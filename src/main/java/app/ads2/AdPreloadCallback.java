/*
 * Relays Google Mobile Ads preload events for one ad unit to a caller's listener, logging each
 * event under a tag for its ad format. Each handler calls the superclass hook first, then runs the
 * branch for its kind. On success, the interstitial branch calls onAdLoaded, and the app-open
 * branch stamps AppOpenResumeManager.loadTimeMillis before calling onAdLoaded. On failure, the
 * interstitial branch calls onAdFailedToLoad with the error and the app-open branch calls
 * onAdFailed. Exhaustion is never passed to a listener.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.preload.PreloadCallbackV2;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import app.appopen.AppOpenResumeManager;
import listeners.FullScreenListener;
import app.ads.listener.FullScreenAdListener;

/**
 * One preload callback serves two ad formats. Kind decides whether listener is cast to FullScreenAdListener
 * or FullScreenListener, so the listener passed in must match the kind.
 */
public final class AdPreloadCallback extends PreloadCallbackV2 {
    // 0: interstitial preload, otherwise app-open preload
    public final int kind;
    /**
     * May be null, which means events are only logged. A listener of the wrong type is not caught
     * here; it fails with ClassCastException only when an event arrives.
     */
    public final Object listener;
    
    public AdPreloadCallback(Object listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToPreload(String adUnitId, AdError adError) {
        Object callback = this.listener;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adUnitId, "p0");
                Intrinsics.checkNotNullParameter(adError, "p1");
                // The superclass hook runs whether or not a listener is set.
                super.onAdFailedToPreload(adUnitId, adError);
                Log.v("InterPreload", "Inter preload fail to load: " + adError);
                FullScreenAdListener adListener = (FullScreenAdListener) callback;
                if (adListener != null) {
                    // The first argument is always null on this path, so the listener gets only
                    // the error.
                    adListener.onAdFailedToLoad(null, adError);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(adUnitId, "p0");
                Intrinsics.checkNotNullParameter(adError, "p1");
                super.onAdFailedToPreload(adUnitId, adError);
                Log.v("demoads_AppOpenResumeManagerTag", "open ad failed to preload: " + adError);
                FullScreenListener fullScreenListener = (FullScreenListener) callback;
                if (fullScreenListener != null) {
                    fullScreenListener.onAdFailed();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdPreloaded(String adUnitId, ResponseInfo responseInfo) {
        int kind = this.kind;
        Object callback = this.listener;
        // Only adUnitId is checked; responseInfo goes to the superclass unchecked in both
        // branches.
        Intrinsics.checkNotNullParameter(adUnitId, "p0");
        switch (kind) {
            case 0:
                super.onAdPreloaded(adUnitId, responseInfo);
                Log.v("InterPreload", "Inter preload loaded");
                FullScreenAdListener adListener = (FullScreenAdListener) callback;
                if (adListener != null) {
                    adListener.onAdLoaded();
                    return;
                }
                return;
            default:
                super.onAdPreloaded(adUnitId, responseInfo);
                Log.v("demoads_AppOpenResumeManagerTag", "open ad preloaded: ");
                // Stores the current time in epoch milliseconds in a shared static field. It is
                // set before the listener runs, so a read of it from onAdLoaded already sees this
                // load.
                AppOpenResumeManager.loadTimeMillis = new Date().getTime();
                FullScreenListener fullScreenListener = (FullScreenListener) callback;
                if (fullScreenListener != null) {
                    fullScreenListener.onAdLoaded();
                    return;
                }
                return;
        }
    }

    @Override
    public void onAdsExhausted(String adUnitId) {
        // Neither branch notifies the listener, and only the interstitial branch checks the unit
        // id and logs.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adUnitId, "p0");
                super.onAdsExhausted(adUnitId);
                Log.v("InterPreload", "Inter preload Exhausted");
                return;
            default:
                super.onAdsExhausted(adUnitId);
                return;
        }
    }
}
