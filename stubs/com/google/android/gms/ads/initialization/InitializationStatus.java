// Stand-in for Google Mobile Ads (AdMob): initialization result handed to the completion listener.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
