package app.ads.revenue;

import android.content.Context;
import android.os.Bundle;


import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import app.ads.format.AdNameFormatter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static utility that reports ad impressions and paid ad revenue to Firebase Analytics.
 */
public abstract class AdRevenueTracker {
    /**
     * Only ad sources equal to one of these strings produce impression events.
     */
    public static final List<String> adSourceIds = CollectionsKt.listOf(
            "10568273599589928883",
            "11198165126854996598");

    /**
     * Only fires Firebase events when the ad source is one of the tracked IDs.
     */
    public static void logImpression(Context context, String adName, String adSource) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adName, "adName");

        if (!CollectionsKt.contains(adSourceIds, adSource)) return;

        // Each impression logs both a per-ad event, "v1e_ad_f_im_" plus the formatted name, and
        // the aggregate "v1e_ad_f_im_all".
        String name = "ad_f_im_" + AdNameFormatter.format(adName);
        FirebaseAnalytics.getInstance(context).logEvent("v1e_" + name, null);
        FirebaseAnalytics.getInstance(context).logEvent("v1e_ad_f_im_all", null);
    }

    /**
     * Logs two Firebase events: one custom per-ad, one aggregate.
     */
    public static void logPaidAdRevenue(Context context, String adName, AdValue adValue) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adName, "adName");
        Intrinsics.checkNotNullParameter(adValue, "adValue");

        // AdValue reports micros, so 1500000 micros becomes a revenue of 1.5 in the given
        // currency.
        double revenue = ((double) adValue.getValueMicros()) / (double) 1000000;
        String currency = adValue.getCurrencyCode();
        Intrinsics.checkNotNullExpressionValue(currency, "getCurrencyCode(...)");

        // Event 1: per-ad paid event
        Bundle param1 = new Bundle();
        param1.putDouble("value", revenue);
        param1.putString("currency", currency);
        String formattedName = AdNameFormatter.format(adName);
        // The per-ad event name is "v1e_" + formatted name + "_paid". Both events carry the same
        // value and currency.
        FirebaseAnalytics.getInstance(context).logEvent("v1e_" + formattedName + "_paid", param1);

        // Event 2: aggregate paid event
        Bundle param2 = new Bundle();
        param2.putDouble("value", revenue);
        param2.putString("currency", currency);
        FirebaseAnalytics.getInstance(context).logEvent("v1e_ad_paid", param2);
    }
}
