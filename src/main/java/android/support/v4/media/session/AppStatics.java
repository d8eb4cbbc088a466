package android.support.v4.media.session;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Statics kept in one class: the app context, ad revenue to Adjust, nullable serializer. */
public final class AppStatics {
    /** The application context, set by AdApplicationBase.onCreate. */
    public static Context appContext;

    private AppStatics() {
    }

    /** An AdMob paid event as Adjust ad revenue: micros to units, with the serving ad network. */
    public static void trackAdRevenue(AdapterResponseInfo adapterResponseInfo, AdValue adValue) {
        AdjustAdRevenue adRevenue = new AdjustAdRevenue("admob_sdk");
        adRevenue.setRevenue(adValue.getValueMicros() / 1000000.0, adValue.getCurrencyCode());
        if (adapterResponseInfo != null) {
            adRevenue.setAdRevenueNetwork(adapterResponseInfo.getAdSourceId());
        }
        Adjust.trackAdRevenue(adRevenue);
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
