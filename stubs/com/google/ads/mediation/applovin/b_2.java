// Stand-in for the AdMob AppLovin adapter: a banner ad's state (view wrapper, SDK, context, zone, SDK source); it listens to its own view and load.
package com.google.ads.mediation.applovin;

import android.content.Context;

import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

public class b_2 implements AppLovinAdDisplayListener, AppLovinAdClickListener, AppLovinAdViewEventListener, AppLovinAdLoadListener {
    public m_2 a;
    public AppLovinSdk b;
    public Context c;
    public String d;
    public SdkSource e;

    public b_2(Context context, SdkSource sdkSource) {
        this.c = context;
        this.e = sdkSource;
    }
}
