// Stand-in for Google Mobile Ads (AdMob): response info of a loaded placeholder ad.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final AdapterResponseInfo loaded = new AdapterResponseInfo();

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loaded;
    }
}
