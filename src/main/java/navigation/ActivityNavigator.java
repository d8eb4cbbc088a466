package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.cyvetra.skintool.diamondtips.pages.reward.activity.RewardHubActivity;
import com.obvero.ui.ads.NativeFullActivity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Opens the next screen named by a remote-config screen id (next_screen_default). An id is
 * "app@NAME" (or NAME alone) with NAME one of home, language_start, intro, intro1, app_update; or
 * the name of an activity declared in the manifest, simple or full. A missing or unknown id opens
 * the fallback class, or the home screen when there is none.
 */
public final class ActivityNavigator {
    /** Screen names and their activities (by name: IntroActivity is Kotlin, built apart). */
    private static final Map<String, String> SCREENS = new HashMap<>();

    static {
        SCREENS.put("home", "com.cyvetra.skintool.diamondtips.pages.reward.activity.RewardHubActivity");
        SCREENS.put("language_start", "com.obvero.ui.language.LanguageStartActivity");
        SCREENS.put("intro", "com.obvero.ui.intro.IntroActivity");
        SCREENS.put("intro1", "com.obvero.ui.intro1.IntroActivity1");
        SCREENS.put("app_update", "com.obvero.ui.update.AppUpdateActivity");
    }

    private ActivityNavigator() {}

    public static Class<?> resolve(Context context, String screenId, Class<?> fallback) {
        Class<?> fallbackClass = fallback != null ? fallback : RewardHubActivity.class;
        if (screenId == null || screenId.trim().isEmpty()) {
            return fallbackClass;
        }
        String name = screenId.trim();
        String screen = SCREENS.get(name.substring(name.indexOf('@') + 1).toLowerCase(Locale.ROOT));
        try {
            if (screen != null) {
                return Class.forName(screen);
            }
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            if (activities != null) {
                for (ActivityInfo info : activities) {
                    if (info.name.equals(name) || info.name.endsWith("." + name)) {
                        return Class.forName(info.name);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            // An id that names no declared activity opens the fallback.
        }
        return fallbackClass;
    }

    public static Intent createIntent(Context context, String screenId, Class<?> fallback) {
        return new Intent(context, resolve(context, screenId, fallback));
    }

    /**
     * Starts the screen for screenId and finishes the caller. With showNativeFull, the full-screen
     * native ad screen comes first (KEY_INTER names the interstitial config whose native_after it
     * shows) and then goes on to the screen (KEY_NEXT_INTENT).
     */
    public static void openNext(Activity activity, String screenId, Class<?> fallback, boolean showNativeFull,
            String interKey) {
        Intent next = createIntent(activity, screenId, fallback);
        if (showNativeFull) {
            Intent nativeFull = new Intent(activity, NativeFullActivity.class);
            nativeFull.putExtra("KEY_NEXT_INTENT", next);
            nativeFull.putExtra("KEY_INTER", interKey);
            activity.startActivity(nativeFull);
        } else {
            activity.startActivity(next);
        }
        activity.finish();
    }
}
