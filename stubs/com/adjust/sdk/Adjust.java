// Stand-in for the Adjust SDK: records the config it is started with and every ad revenue sent.
package com.adjust.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Adjust {
    public static boolean enabled;
    public static AdjustConfig config;
    public static final List<AdjustAdRevenue> adRevenues = Collections.synchronizedList(new ArrayList<>());

    private Adjust() {
    }

    public static void enable() {
        enabled = true;
    }

    /**
     * Only keeps and logs the config; the Adjust SDK instead starts tracking with it.
     */
    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.i("Adjust", "initSdk token=" + adjustConfig.appToken + " environment=" + adjustConfig.environment);
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        adRevenues.add(adRevenue);
        Log.i("Adjust", "ad revenue " + adRevenue.source + " " + adRevenue.revenue + " " + adRevenue.currency + " " + adRevenue.network);
    }
}
