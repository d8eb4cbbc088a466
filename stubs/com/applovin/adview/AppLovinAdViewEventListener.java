// Stand-in for the AppLovin SDK: AppLovinAdViewEventListener (type only; the banner adapter implements it).
package com.applovin.adview;

public interface AppLovinAdViewEventListener {
}
