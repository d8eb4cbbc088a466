package admodel;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import adstate.LoadState;

/** State of the cached AdMob interstitial slot. isShow means reload after showing. */
public final class InterstitialModel {
    public String adUnitId;
    public boolean canLoad;
    public String loadMode;
    public boolean isShow;
    public boolean showNextActivityBeforeAd;
    public LoadState loadState;
    public InterstitialAd ad;
}
