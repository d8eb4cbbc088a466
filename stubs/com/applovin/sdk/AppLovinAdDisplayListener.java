// Stand-in for the AppLovin SDK: AppLovinAdDisplayListener (type only; the banner adapter implements it).
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
}
