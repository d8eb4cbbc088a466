// Stand-in for the AppLovin SDK: AppLovinAdClickListener (type only; the banner adapter implements it).
package com.applovin.sdk;

public interface AppLovinAdClickListener {
}
