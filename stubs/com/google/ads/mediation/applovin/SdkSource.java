// Stand-in for the AdMob AppLovin adapter: hands out the AppLovin SDK instance for a context.
package com.google.ads.mediation.applovin;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public interface SdkSource {
    AppLovinSdk c(Context context);
}
