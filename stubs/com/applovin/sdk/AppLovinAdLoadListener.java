// Stand-in for the AppLovin SDK: AppLovinAdLoadListener (type only; the banner adapter implements it).
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
}
