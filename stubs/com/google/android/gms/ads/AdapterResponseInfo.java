// Stand-in for Google Mobile Ads (AdMob): the adapter that served a placeholder ad (the AdMob network, source id "0").
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    public String getAdSourceId() {
        return "0";
    }
}
