// Stand-in for Meta Audience Network: start-up only; records that it was initialised.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public final class AudienceNetworkAds {
    public static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
        Log.i("AudienceNetworkAds", "initialized");
    }
}
