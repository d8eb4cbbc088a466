// Stand-in for the AdMob Pangle adapter: an app-open ad, with the AdMob callback it reports to.
package mediation;

import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;

public class AppOpenAdAdapter {
    public MediationAppOpenAdCallback adCallback;
}
