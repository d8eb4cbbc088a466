// Stand-in for Google Mobile Ads (AdMob): banner view; loadAd shows a coloured "Ad" placeholder and reports loaded, impression and a paid event (or a failure) on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.internal.StandIn;

public abstract class BaseAdView extends FrameLayout {
    private AdListener adListener;
    private OnPaidEventListener paidListener;
    private ResponseInfo responseInfo;
    private AdSize adSize;
    private String adUnitId;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /**
     * Always false here; AdMob reports true when a collapsible banner was loaded.
     */
    public boolean isCollapsible() {
        return false;
    }

    /**
     * Request and ad unit id are unused; a coloured placeholder view is added instead of an ad.
     */
    public void loadAd(AdRequest request) {
        StandIn.post(() -> {
            LoadAdError error = StandIn.loadError();
            if (error != null) {
                if (adListener != null) adListener.onAdFailedToLoad(error);
                return;
            }
            removeAllViews();
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.BLACK);
            placeholder.setBackgroundColor(Color.rgb(255, 224, 130));
            int height = adSize != null ? adSize.getHeightInPixels(getContext()) : LayoutParams.WRAP_CONTENT;
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            responseInfo = new ResponseInfo();
            if (adListener != null) adListener.onAdLoaded();
            StandIn.post(() -> {
                if (adListener != null) adListener.onAdImpression();
                StandIn.paid(paidListener);
            });
        });
    }

    public void pause() {}

    public void resume() {}

    /**
     * Only drops the listeners; the placeholder view stays attached.
     */
    public void destroy() {
        adListener = null;
        paidListener = null;
    }
}
