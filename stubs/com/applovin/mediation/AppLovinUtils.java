// Stand-in for the AdMob AppLovin adapter: reads the zone id ("zone_id") from the server parameters.
package com.applovin.mediation;

import android.os.Bundle;

public final class AppLovinUtils {
    private AppLovinUtils() {}

    public static String retrieveZoneId(Bundle serverParameters) {
        return serverParameters == null ? null : serverParameters.getString("zone_id");
    }
}
