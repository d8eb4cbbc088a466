// Stand-in for androidx.core:core-splashscreen (not served here): no system splash is drawn; the activity keeps its own theme.
package androidx.core.splashscreen;

import android.app.Activity;

public final class SplashScreen {
    private SplashScreen() {}

    public static SplashScreen installSplashScreen(Activity activity) {
        return new SplashScreen();
    }
}
