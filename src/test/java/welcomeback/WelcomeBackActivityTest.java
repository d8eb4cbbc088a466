/*
 * Tests the welcome-back screen: GameLauncher opening it when the process returns to the
 * foreground, remote config keeping it closed, and the Continue button's path through a
 * full-screen ad. Config is supplied by writing JSON to a temp file named by
 * FirebaseRemoteConfig.FILE_PROPERTY and fetching; the property stays set until reset clears it
 * and fetches again without a file. The ad tests switch AdFeatureFlags on, steer
 * MobileAds.failLoads, and idle the main looper for fixed spans so that loads and their callbacks
 * finish before any assertion.
 */
package welcomeback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.cyvetra.skintool.diamondtips.R;
import com.cyvetra.skintool.diamondtips.launcher.GameLauncher;
import com.cyvetra.skintool.diamondtips.pages.converter.activity.CurrencyConverterActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obvero.ui.ads.NativeFullActivity;
import com.obvero.ui.welcomeback.WelcomeBackActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;

import app.appopen.AppOpenResumeManager;
import flags.AdFeatureFlags;

/** Welcome back on return to the foreground, its native ad, and Continue's full-screen ad. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeBackActivityTest {

    @After
    public void reset() {
        AdFeatureFlags.enabled = false;
        MobileAds.failLoads = false;
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
        // Fetching again after the property is cleared replaces this test's config before the next
        // test runs.
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        GlobalContext.INSTANCE.stopKoin();
    }

    public static void fetchConfig(String json) throws Exception {
        File file = File.createTempFile("config", ".json");
        try (FileWriter out = new FileWriter(file)) {
            out.write(json);
        }
        // Unlike the HomeScreensTest helper, the property is left set here, so later fetches in
        // the same test keep reading a file.
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.getPath());
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    public static Intent nextStarted() {
        // Reads the application's queue, so it sees starts made by GameLauncher itself and not
        // only by activities, and gives null when nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void returningToTheForegroundOpensWelcomeBack() {
        // The system creates the manifest's providers; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<CurrencyConverterActivity> screen = Robolectric.buildActivity(CurrencyConverterActivity.class).setup();
        // Drops whatever setup started, so the assertion sees only what the return to the
        // foreground starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        screen.pause().stop();
        // ProcessLifecycleOwner reports the process as stopped only after a short delay, so the
        // looper must run past it before resuming counts as a return to the foreground.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.start().resume();
        assertEquals(WelcomeBackActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void notOpenedOverAListedScreenOrWhenTurnedOff() throws Exception {
        // The converter becomes the current screen, which the first config lists under
        // not_show_screen.
        Robolectric.buildActivity(CurrencyConverterActivity.class).setup();
        GameLauncher app = (GameLauncher) RuntimeEnvironment.getApplication();
        fetchConfig("{\"screen_welcomeback\":{\"not_show_screen\":\"splash,currencyconverter\"}}");
        // onStart is called directly with the process owner rather than by driving a lifecycle, so
        // each config is checked on its own.
        app.onStart(ProcessLifecycleOwner.get());
        assertNull(nextStarted());
        // With the screen switched off in app_config, onStart again starts nothing.
        fetchConfig("{\"app_config\":{\"is_show_wellcomeback_screen\":false}}");
        app.onStart(ProcessLifecycleOwner.get());
        assertNull(nextStarted());
    }

    @Test
    public void continueShowsTheInterstitialThenOpensTheFullNative() {
        AdFeatureFlags.enabled = true;
        WelcomeBackActivity activity = Robolectric.buildActivity(WelcomeBackActivity.class).setup().get();
        // Two seconds let the native ad load and record its impression.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View next = activity.findViewById(R.id.tv_continue);
        // The native's impression shows Continue.
        assertEquals(View.VISIBLE, next.getVisibility());
        // The single child of frAd is the native ad view.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.frAd)).getChildCount());
        next.performClick();
        // Three seconds let the interstitial path run to the start of NativeFullActivity and the
        // finish of this screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent started = nextStarted();
        assertEquals(NativeFullActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedInterstitialStillLeaves() {
        AdFeatureFlags.enabled = true;
        // With every ad load failing, Continue starts no screen but still finishes the activity.
        MobileAds.failLoads = true;
        WelcomeBackActivity activity = Robolectric.buildActivity(WelcomeBackActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.tv_continue).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(nextStarted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void continueWithAnAppOpenTypeLeaves() throws Exception {
        AdFeatureFlags.enabled = true;
        // The OPEN type makes Continue use an app-open ad; it finishes the screen without starting
        // NativeFullActivity.
        fetchConfig("{\"screen_welcomeback\":{\"ad_wcb_fullscreen_type\":\"OPEN\"}}");
        WelcomeBackActivity activity = Robolectric.buildActivity(WelcomeBackActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.tv_continue).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(nextStarted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void continueWhileAnotherCallersAppOpenLoadRunsLeavesWhenThatLoadEnds() throws Exception {
        AdFeatureFlags.enabled = true;
        fetchConfig("{\"screen_welcomeback\":{\"ad_wcb_fullscreen_type\":\"OPEN\"}}");
        // Runs once with the other caller's load succeeding and once with it failing.
        for (boolean fails : new boolean[]{false, true}) {
            WelcomeBackActivity activity = Robolectric.buildActivity(WelcomeBackActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Another caller (the splash, say) starts a load, and Continue comes while it runs.
            MobileAds.failLoads = fails;
            // Clearing loadedAd makes loadAd start a real load rather than find a cached ad.
            AppOpenResumeManager.loadedAd = null;
            AppOpenResumeManager.loadAd(activity, null);
            activity.findViewById(R.id.tv_continue).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue(activity.isFinishing());
            // Whether that load succeeded or failed, the request to show when loaded is not left
            // set after Continue.
            assertFalse(AppOpenResumeManager.showWhenLoaded);
        }
    }
}
