// Stand-in for Google Mobile Ads (AdMob): initialize reports completion on the main looper; failLoads makes every ad load fail.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.StandIn;

public final class MobileAds {
    /** Set only by tests: while true, every ad load (AdMob and Audience Network) fails with code 3. */
    public static volatile boolean failLoads = false;

    private MobileAds() {}

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StandIn.post(() -> {
            if (listener != null) listener.onInitializationComplete(new InitializationStatus());
        });
    }
}
