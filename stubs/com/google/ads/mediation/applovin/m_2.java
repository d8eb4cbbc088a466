// Stand-in for the AdMob AppLovin adapter: the ad-view wrapper; an AppLovinAdView of the size's frame, added to it.
package com.google.ads.mediation.applovin;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public final class m_2 {
    public final AppLovinAdView a;

    public m_2(AppLovinSdk sdk, AppLovinAdSize size, FrameLayout frame, Context context) {
        a = new AppLovinAdView(context);
        frame.addView(a);
    }
}
