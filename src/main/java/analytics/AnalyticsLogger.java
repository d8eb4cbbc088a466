/*
 * Every public entry point funnels into logEvent(Context, String, Bundle), which drops the call
 * when context or event is null, sanitizes the name and sends it to FirebaseAnalytics with the
 * optional Bundle. The three-part variants only add join, which skips null or empty parts, and the
 * aliases just forward. logScreen takes its first part from the context's class name.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's event logger: every step of the screens and ads is sent to Firebase Analytics as one
 * event name, its parts joined with '_' ("<ad or screen>_<part>_<step>").
 */
public final class AnalyticsLogger {
    public static final String TAG = "AnalyticsLogger";

    private AnalyticsLogger() {
    }

    public static void logEvent(Context context, String event, Bundle params) {
        // A null context or event logs nothing and throws nothing.
        if (context == null || event == null) return;
        String name = eventName(event);
        Log.v(TAG, "logEvent: " + name);
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }

    public static void logEvent(Context context, String event) {
        logEvent(context, event, (Bundle) null);
    }

    /**
     * Example: ("ad_banner", null, "LdComp") becomes "ad_banner_LdComp", because the null part is
     * skipped.
     */
    public static void logEvent(Context context, String name, String part, String step) {
        logEvent(context, join(name, part, step));
    }

    public static void logEventWithBundle(Context context, String event, Bundle params) {
        logEvent(context, event, params);
    }

    public static void logEventWithoutParams(Context context, String event) {
        logEvent(context, event);
    }

    public static void log(Context context, String name, String part, String step) {
        logEvent(context, name, part, step);
    }

    public static void logAdEvent(Context context, String name, String part, String step) {
        logEvent(context, name, part, step);
    }

    public static void logAdStep(Context context, String name, String part, String step) {
        logEvent(context, name, part, step);
    }

    public static void logStep(Context context, String name, String part, String step) {
        logEvent(context, name, part, step);
    }

    public static void logMarker(Context context, String event) {
        logEvent(context, event);
    }

    public static void logConsent(Context context, String event) {
        logEvent(context, event);
    }

    /** The screen's class name, less "Activity", then the step: "Splash_onCreate". */
    public static void logScreen(Context context, String step) {
        if (context == null) return;
        // Example: a context of class MainActivity with step "onResume" logs "Main_onResume";
        // replace removes every "Activity" in the name, not only a suffix.
        logEvent(context, join(context.getClass().getSimpleName().replace("Activity", ""), null, step));
    }

    private static String join(String name, String part, String step) {
        StringBuilder sb = new StringBuilder();
        for (String s : new String[]{name, part, step}) {
            // Skipping null and empty parts means no doubled, leading or trailing '_' appears.
            if (s == null || s.isEmpty()) continue;
            if (sb.length() > 0) sb.append('_');
            sb.append(s);
        }
        return sb.toString();
    }

    /** Firebase accepts letters, digits and '_' only, at most 40 characters. */
    private static String eventName(String event) {
        // Example: "ad-inter.home" becomes "ad_inter_home"; truncation runs after replacement, so
        // a 45-character name keeps its first 40.
        String name = event.replaceAll("[^A-Za-z0-9_]", "_");
        return name.length() > 40 ? name.substring(0, 40) : name;
    }
}
