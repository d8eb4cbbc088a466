// Stand-in for Google Mobile Ads (AdMob): a placeholder native ad (headline "Ad"); once bound to a NativeAdView it reports an impression and a paid event.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.internal.StandIn;

public class NativeAd {
    private final AdListener adListener;
    private final ResponseInfo responseInfo = new ResponseInfo();
    private final MediaContent mediaContent = new MediaContent();
    private OnPaidEventListener paidListener;
    private boolean impressionReported;
    private boolean destroyed;

    /**
     * The real NativeAd is abstract and made only by the SDK's loader; this stub is built with the
     * listener that hears its impression.
     */
    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Fixed text, like the other asset getters here, where a real ad returns what its ad response
     * carries.
     */
    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "Placeholder native ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return new Image();
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return "Stand-in";
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    public void destroy() {
        destroyed = true;
    }

    /**
     * Reports once per ad, a main-looper turn after binding, and not at all if destroyed first.
     */
    void onBound() {
        if (impressionReported || destroyed) return;
        impressionReported = true;
        StandIn.post(() -> {
            if (destroyed) return;
            if (adListener != null) adListener.onAdImpression();
            StandIn.paid(paidListener);
        });
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public static class Image {
        public Drawable getDrawable() {
            return new ColorDrawable(Color.rgb(255, 224, 130));
        }
    }
}
