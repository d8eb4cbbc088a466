/*
 * Carries the end of Mobile Ads SDK initialization back to the splash activity, together with a
 * message fixed when the listener is built.
 */
package app.ads.splash;

import com.obvero.ui.splash.SplashActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every step does the same thing: the status is only null-checked, and the stored message is
 * forwarded to onMobileAdsInitialized.
 */
public final class SplashInitCompleteListener implements OnInitializationCompleteListener {
    public final int step;
    public final SplashActivity activity;
    /**
     * Passed unchanged to onMobileAdsInitialized, so it is what tells the activity which caller
     * started initialization.
     */
    public final String message;

    public SplashInitCompleteListener(SplashActivity splashActivity, String message, int step) {
        this.step = step;
        this.activity = splashActivity;
        this.message = message;
    }

    /**
     * The status is never read beyond the null check. Completion alone triggers the activity,
     * whatever the per-adapter states inside it are.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int step = this.step;
        String message = this.message;
        SplashActivity activity = this.activity;
        switch (step) {
            case 0:
                // checkNotNullParameter throws NullPointerException on a null status, so
                // onMobileAdsInitialized is only reached with a non-null status.
                Intrinsics.checkNotNullParameter(status, "it");
                activity.onMobileAdsInitialized(message);
                return;
            default:
                Intrinsics.checkNotNullParameter(status, "it");
                activity.onMobileAdsInitialized(message);
                return;
        }
    }
}
