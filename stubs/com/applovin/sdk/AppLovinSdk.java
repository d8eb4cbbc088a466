// Stand-in for the AppLovin SDK: an SDK instance with its ad service.
package com.applovin.sdk;

public final class AppLovinSdk {
    private final AppLovinAdService adService = new AppLovinAdService();

    public AppLovinAdService getAdService() {
        return adService;
    }
}
