// Stand-in for Google Mobile Ads (AdMob): a full-screen placeholder ad; show() reports shown, impression, a paid event and, half a second later, dismissal on the main looper.
package com.google.android.gms.ads.internal;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public abstract class FullScreenStandIn {
    private final ResponseInfo responseInfo = new ResponseInfo();
    private FullScreenContentCallback callback;
    private OnPaidEventListener paidListener;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void show(Activity activity) {
        StandIn.post(() -> {
            FullScreenContentCallback cb = callback;
            if (cb != null) {
                cb.onAdShowedFullScreenContent();
                cb.onAdImpression();
            }
            StandIn.paid(paidListener);
            StandIn.postDelayed(() -> {
                if (callback != null) callback.onAdDismissedFullScreenContent();
            }, 500L);
        });
    }
}
