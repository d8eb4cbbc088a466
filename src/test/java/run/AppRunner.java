/*
 * Each pass of the run loop advances the main looper by 100 ms, then takes the next activity the
 * application started; if there is one, the current screen is reported as left and the new one is
 * built up to resumed. The starting field holds the controller of the latest screen before its
 * setup runs, so a screen whose setup threw can still be reported after the loop. report walks the
 * visible view tree through collect for its texts and draws the decor view into a numbered PNG.
 */
package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: runs the app's own Application and one screen (the launcher screen
 * unless -Drun.screen names another activity) under Robolectric, lets the main looper run for
 * -Drun.seconds (default 20), follows every screen that is started, and for each prints its name
 * and visible texts and saves a PNG under target/screens. -Drun.offline=true starts with no
 * network. Not a test: surefire runs it only when named with -Dtest=AppRunner.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    private final File screens = new File("target/screens");
    /**
     * Numbers the PNGs in report order with two digits, giving 01_SplashActivity.png, 02_ and so
     * on.
     */
    private int shots;
    /**
     * Set before setup runs, so it survives a setup that throws.
     */
    private ActivityController<? extends Activity> starting;

    @Test
    public void run() throws Exception {
        String screen = System.getProperty("run.screen", "com.obvero.ui.splash.SplashActivity");
        // Each step idles 100 ms, so seconds are multiplied by 10: the default 20 seconds gives
        // 200 steps.
        long steps = Long.getLong("run.seconds", 20) * 10;
        Context app = RuntimeEnvironment.getApplication();
        // All three network views are cleared, so connectivity checks find no active, default or
        // listed network.
        if (Boolean.getBoolean("run.offline")) {
            ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(manager).setActiveNetworkInfo(null);
            shadowOf(manager).setDefaultNetworkActive(false);
            shadowOf(manager).clearAllNetworks();
        }
        screens.mkdirs();
        System.out.println("== Application: " + app.getClass().getName());
        Intent next = new Intent(app, Class.forName(screen));
        Activity current = null;
        try {
            for (long step = 0; step < steps; step++) {
                // getNextStartedActivity gives null when nothing was started, and intents without
                // a component, such as a browser or chooser, are skipped rather than built.
                if (next != null && next.getComponent() != null) {
                    if (current != null) {
                        report(current, "left");
                    }
                    // Cleared before start, so if setup throws, current stays null and the end of
                    // the run falls back to the controller in starting.
                    current = null;
                    current = start(next);
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // Reading from the application picks up starts made by any activity, not just the
                // current one.
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        } catch (Throwable stop) {
            // The run ends where the app stops, e.g. at the splash's signing check.
            System.out.println("!! stopped: " + stop);
        }
        // A setup that threw leaves current null while starting still holds that partly set-up
        // activity.
        if (current == null && starting != null) {
            current = starting.get();
        }
        if (current != null) {
            report(current, "after the run");
        }
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("== Screen started: " + type.getName());
        starting = Robolectric.buildActivity(type, intent);
        return starting.setup().get();
    }

    private void report(Activity activity, String when) throws Exception {
        String name = activity.getClass().getSimpleName();
        List<String> texts = new ArrayList<>();
        View root = activity.getWindow().getDecorView();
        collect(root, texts);
        System.out.println("-- " + name + " (" + when + (activity.isFinishing() ? ", finishing" : "") + "): " + texts);
        // A window not yet laid out has zero width or height, and createBitmap rejects zero sizes,
        // so only laid-out screens are saved.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(screens, String.format("%02d_%s.png", ++shots, name));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   saved " + file.getPath());
        }
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not shown, itself or through an ancestor, is skipped along with its whole
        // subtree; empty texts are skipped as well.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
