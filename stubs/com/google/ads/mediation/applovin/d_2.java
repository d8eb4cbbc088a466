// Stand-in for the AdMob AppLovin adapter: told when the AppLovin SDK has started.
package com.google.ads.mediation.applovin;

public interface d_2 {
    void onInitializeSuccess();
}
