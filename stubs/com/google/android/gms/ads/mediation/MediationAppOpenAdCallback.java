// Stand-in for Google Mobile Ads (AdMob) mediation: what an app-open adapter reports to AdMob; counts each report.
package com.google.android.gms.ads.mediation;

public class MediationAppOpenAdCallback {
    public int opened;
    public int impressions;
    public int closed;
    public int clicks;

    public void onAdOpened() {
        opened++;
    }

    public void reportAdImpression() {
        impressions++;
    }

    public void onAdClosed() {
        closed++;
    }

    public void reportAdClicked() {
        clicks++;
    }
}
