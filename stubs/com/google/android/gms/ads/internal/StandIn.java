// Stand-in for Google Mobile Ads (AdMob): shared helpers of the stand-in ads (main-looper posting, placeholder results).
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;

public final class StandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {}

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long ms) {
        MAIN.postDelayed(r, ms);
    }

    /** The error a load reports while MobileAds.failLoads is set; null when loads succeed. */
    public static LoadAdError loadError() {
        return MobileAds.failLoads ? new LoadAdError(3, "No fill.", "com.google.android.gms.ads") : null;
    }

    public static void paid(OnPaidEventListener listener) {
        if (listener != null) {
            listener.onPaidEvent(new AdValue(1000L, "USD"));
        }
    }
}
