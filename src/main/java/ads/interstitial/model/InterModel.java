/*
 * Holds one Audience Network interstitial placement's ad, load status, load mode and completion
 * callback, starting idle with an empty mode and isShow false.
 */
package ads.interstitial.model;

import com.facebook.ads.InterstitialAd;

import admodel.AdCallback;
import adstate.LoadState;

/** State of one Audience Network interstitial placement. */
public final class InterModel {
    public InterstitialAd interstitialAd;
    public LoadState loadState = LoadState.NOT_LOADING;
    public String loadMode = "";
    public Boolean isShow = Boolean.FALSE;
    public AdCallback callback;
}
