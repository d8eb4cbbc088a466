// Stand-in for Google Mobile Ads (AdMob): app-open ad; load reports a placeholder ad (or a failure) on the main looper.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.FullScreenStandIn;
import com.google.android.gms.ads.internal.StandIn;

public abstract class AppOpenAd extends FullScreenStandIn {
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        StandIn.post(() -> {
            LoadAdError error = StandIn.loadError();
            if (error != null) callback.onAdFailedToLoad(error);
            else callback.onAdLoaded(new AppOpenAd() {});
        });
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
