// Stand-in for the AppLovin SDK: a banner size (type only).
package com.applovin.sdk;

public final class AppLovinAdSize {
}
