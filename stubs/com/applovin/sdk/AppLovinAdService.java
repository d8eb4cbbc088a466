// Stand-in for the AppLovin SDK: the ad service; records the last banner request (zone, or size when no zone) and its listener.
package com.applovin.sdk;

public final class AppLovinAdService {
    public String lastZoneId;
    public AppLovinAdSize lastSize;
    public AppLovinAdLoadListener lastListener;

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        lastZoneId = zoneId;
        lastListener = listener;
    }

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        lastSize = size;
        lastListener = listener;
    }
}
