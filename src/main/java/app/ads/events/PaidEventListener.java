/*
 * Four constructors fill the same fields for different owners, and onPaidEvent switches on kind to
 * read the ad name and event key from the owner. The name and AdValue go to AdRevenueTracker, and
 * the key, source and "onPaid" go to AnalyticsLogger. The first constructor accepts any kind and
 * leaves owner to be cast later. The others fix owner to an InterPreloadModel, to the
 * InterstitialModel with kind 16, or to the FullScreenListener with kind 17.
 */
package app.ads.events;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import ads.AdContainer;
import admodel.InterstitialModel;
import analytics.AnalyticsLogger;
import app.ads.inter.InterPreloadModel;
import app.ads.revenue.AdRevenueTracker;
import app.appopen.AppOpenResumeManager;
import interstitial2.SimpleInterstitial;
import listeners.FullScreenListener;

/**
 * Paid event of one shown ad: reports the revenue under the ad's name and logs "onPaid". Kind 3 a
 * banner, 12 a preloaded interstitial, 13 a SimpleInterstitial, 14 a simple native, 16 the
 * cached interstitial, 17 the app-open ad.
 */
public final class PaidEventListener implements OnPaidEventListener {
    public final int kind;
    public final Object owner;
    public final Context context;
    public final String tag;
    public final String source;

    public PaidEventListener(Object owner, Context context, String tag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.tag = tag;
        // Here source equals tag, so the logged event is "<key>_<tag>_onPaid".
        this.source = tag;
    }

    /**
     * The ad argument is not kept; the tag comes from the model and source is empty, so join
     * leaves it out of the event name.
     */
    public PaidEventListener(Object ad, Context context, InterPreloadModel model, int kind) {
        this.kind = kind;
        this.owner = model;
        this.context = context;
        this.tag = model.adName;
        this.source = "";
    }

    public PaidEventListener(InterstitialModel model, Context context, String placement, String source) {
        this.kind = 16;
        this.owner = model;
        this.context = context;
        this.tag = placement;
        this.source = source;
    }

    public PaidEventListener(Context context, String placement, String screenName, FullScreenListener listener) {
        this.kind = 17;
        this.owner = listener;
        this.context = context;
        this.tag = placement;
        this.source = screenName;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        String adName;
        String key;
        // A kind that does not match the owner's class throws ClassCastException at the cast; kind
        // 17 and any unlisted kind take the default branch.
        switch (kind) {
            case 3:
                adName = key = ((AdContainer) owner).adTag;
                break;
            case 12:
                adName = key = ((InterPreloadModel) owner).adName;
                break;
            case 13:
                adName = ((SimpleInterstitial) owner).name;
                key = ((SimpleInterstitial) owner).tag;
                break;
            case 14:
                adName = ((ads.nativead.NativeAdManager) owner).adName;
                key = ((ads.nativead.NativeAdManager) owner).adKey;
                break;
            case 16:
                // The cached interstitial reports revenue under a fixed name, and its key is the
                // placement.
                adName = "ad_inter_function";
                key = tag;
                break;
            default:
                // Uses the app-open config's name when that config exists, else "ad_resume"; the
                // FullScreenListener owner is never read.
                adName = AppOpenResumeManager.config != null ? AppOpenResumeManager.config.name : "ad_resume";
                key = tag;
        }
        Log.v("PaidEventListener", "onPaid " + adName + " " + adValue.getValueMicros() + " " + adValue.getCurrencyCode());
        // A null name is reported as empty rather than passed on.
        AdRevenueTracker.logPaidAdRevenue(context, adName == null ? "" : adName, adValue);
        AnalyticsLogger.logEvent(context, key, source, "onPaid");
    }
}
