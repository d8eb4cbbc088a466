/*
 * Drives SplashActivity through its launch paths, with the tests controlling the main looper's
 * clock. An offline launch goes to NoInternetActivity. An online launch completes the remote
 * config fetch and consent, then stops at the signing check, which throws LinkageError. The
 * 15-second timeout marks both steps done. behindTheCheck writes a screen_splash JSON to a
 * temporary file, points the remote.config.file property at it, marks MobileAds started, then
 * calls showTipsAndAds directly. nextScreen advances the clock a given number of seconds and reads
 * the next started activity. Koin, that property, MobileAds.failLoads and AdFeatureFlags.enabled
 * are reset after every test.
 */
package com.obvero.ui.splash;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.cyvetra.skintool.diamondtips.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAdPreloader;
import com.obvero.ui.ads.NativeFullActivity;
import com.obvero.ui.intro1.IntroActivity1;
import com.obvero.ui.language.LanguageStartActivity;
import com.obvero.ui.no_internet.NoInternetActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.ads.splash.SplashTimeoutTask;
import app.appopen.AppOpenResumeManager;
import flags.AdFeatureFlags;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
        System.clearProperty("remote.config.file");
        MobileAds.failLoads = false;
        AdFeatureFlags.enabled = false;
    }

    @Test
    public void offlineLaunchOpensTheNoInternetScreenAndRetryWithTheNetworkBackReturnsToTheSplash() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The active network is saved before it is cleared, so the retry step can restore it.
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent noInternet = shadowOf(splash).getNextStartedActivity();
        assertEquals(NoInternetActivity.class.getName(), noInternet.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // No timeout handler was created on the offline path, so nothing can fire after the splash
        // has finished.
        assertNull(splash.timeoutHandler);

        // The no-internet screen is built from the very intent the splash started, the way the
        // real launch would reach it.
        NoInternetActivity screen = Robolectric.buildActivity(NoInternetActivity.class, noInternet).setup().get();
        shadowOf(manager).setActiveNetworkInfo(network);
        screen.findViewById(R.id.tvRetry).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlineLaunchReadsTheConfigAndConsentThenStopsAtTheSigningCheck() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        // The instance is taken before setup, so it can still be inspected after setup throws.
        SplashActivity splash = controller.get();

        // Secret's native library is missing: a LinkageError the first time, and every time after.
        assertThrows(LinkageError.class, controller::setup);
        // The error comes only after both the remote config and consent steps finished, so their
        // flags are already set.
        assertTrue(splash.remoteConfigDone && splash.consentDone);
        // With the default config the next screen resolves to the name LanguageStartActivity.
        assertEquals("LanguageStartActivity", splash.screenConfig.getNextScreen());
        // The flow reached the check on its own, without the timeout firing.
        assertFalse(splash.initTimedOut);
    }

    @Test
    public void theFifteenSecondTimeoutMarksConfigAndConsentDoneAndGoesOnToTheSigningCheck() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().start().resume().get();
        // The last task posted to the main looper is due 15000 ms after the current uptime; for
        // example, at an uptime of 100 ms it is due at 15100 ms, which is the splash timeout.
        assertEquals(Duration.ofMillis(SystemClock.uptimeMillis() + 15000), shadowOf(getMainLooper()).getLastScheduledTaskTime());

        // Running the timeout task at once has the same effect as letting the 15 seconds pass: it
        // sets all three flags and then reaches the signing check, which throws.
        assertThrows(LinkageError.class, new SplashTimeoutTask(splash, 0)::run);
        assertTrue(splash.remoteConfigDone && splash.consentDone && splash.initTimedOut);
    }

    @Test
    public void bannerThenInterstitialShowsTheTipsAndEndsOnTheNextScreen() throws Exception {
        SplashActivity splash = behindTheCheck("\"inscreen_ad_type\":\"banner_adaptive\",\"inscreen_ad_show_delay_time\":2,"
                + "\"is_use_text_animate\":true");
        // 1600 ms is still under the 2-second delay, so the banner is attached and the first tip
        // is shown, but no screen has been started yet.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(((ViewGroup) splash.binding.container).getChildCount() > 0);
        assertEquals(splash.getString(R.string.splash_text_1), splash.binding.textView.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Three more seconds bring the total to 4.6 s after showTipsAndAds, by which time the
        // interstitial step has led to NativeFullActivity.
        assertNativeFullThenLanguageStart(nextScreen(splash, 3));
    }

    @Test
    public void whenTheAdsFailTheBannerStillWaitsItsSecondsAndEndsOnTheNextScreen() throws Exception {
        MobileAds.failLoads = true;
        SplashActivity splash = behindTheCheck("\"inscreen_ad_type\":\"banner_adaptive\",\"inscreen_ad_show_delay_time\":2");

        // With every ad load failing, nothing starts at 1 s; at 1 + 2 = 3 s the splash goes
        // straight to LanguageStartActivity, without NativeFullActivity.
        assertNull(nextScreen(splash, 1));
        assertEquals(LanguageStartActivity.class.getName(), nextScreen(splash, 2).getComponent().getClassName());
    }

    @Test
    public void nativeVer2WaitsItsDelayThenTheInterstitialEndsOnTheNextScreen() throws Exception {
        SplashActivity splash = behindTheCheck(NATIVE_VER2);

        // At 1 s the 2-second delay has not passed: the native ad is attached and the interstitial
        // is loaded, but no splash ad has been requested yet.
        assertNull(nextScreen(splash, 1));
        assertTrue(((ViewGroup) splash.binding.container).getChildCount() > 0);
        assertTrue(splash.inScreenAdDone && splash.interLoaded && !splash.splashAdRequested);
        // Three more seconds, 4 s in all, pass the 2-second delay, so the interstitial leads to
        // NativeFullActivity.
        assertNativeFullThenLanguageStart(nextScreen(splash, 3));
    }

    @Test
    public void whenTheAdsFailNativeVer2StillWaitsItsDelayAndEndsOnTheNextScreen() throws Exception {
        MobileAds.failLoads = true;
        SplashActivity splash = behindTheCheck(NATIVE_VER2);

        // Failed loads still wait the configured delay: nothing at 1 s, then LanguageStartActivity
        // at 2 s.
        assertNull(nextScreen(splash, 1));
        assertEquals(LanguageStartActivity.class.getName(), nextScreen(splash, 1).getComponent().getClassName());
    }

    @Test
    public void appOpenAdEndsOnTheConfiguredNextScreenShownOrFailed() throws Exception {
        AppOpenResumeManager.enabled = true; // as at process start; a BaseActivity resumed without its config clears it
        SplashActivity shown = behindTheCheck("\"fullScreenAdType\":\"OPEN\",\"next_screen_default\":\"intro1\"");
        // Nothing is started right after the app-open ad is requested; the configured intro1
        // screen, IntroActivity1, starts after 2 s.
        assertNull(shadowOf(shown).getNextStartedActivity());
        assertEquals(IntroActivity1.class.getName(), nextScreen(shown, 2).getComponent().getClassName());

        MobileAds.failLoads = true;
        SplashActivity failed = behindTheCheck("\"fullScreenAdType\":\"OPEN\"");
        // When the app-open load fails, the next screen is started within the already-idled time;
        // advancing 0 s only reads it. Without next_screen_default the screen is
        // LanguageStartActivity.
        assertEquals(LanguageStartActivity.class.getName(), nextScreen(failed, 0).getComponent().getClassName());
    }

    @Test
    public void aPreloadedAppOpenAdIsFoundUnderItsPreloadId() throws Exception {
        AppOpenResumeManager.enabled = true;
        // The fragment closes the screen_splash object early and adds a sibling ad_open_splash
        // entry whose preload uses the id open_preload with a buffer size of 1.
        String preloaded = "\"fullScreenAdType\":\"OPEN\"},\"ad_open_splash\":{\"ad_name\":\"open_splash\",\"ad_id\":\"open\","
                + "\"is_show\":true,\"preload\":{\"is_use\":true,\"id\":\"open_preload\",\"buffer_size\":1}";
        // Each run builds a fresh splash through behindTheCheck and must end on
        // LanguageStartActivity after 2 s.
        for (int run = 0; run < 2; run++) {
            assertEquals(LanguageStartActivity.class.getName(), nextScreen(behindTheCheck(preloaded), 2).getComponent().getClassName());
        }
        // The second splash took the ad the buffer held and started no second preload: one ad is left.
        assertNotNull(AppOpenAdPreloader.pollAd("open_preload"));
        // A second poll returning null shows that exactly one preloaded ad was left.
        assertNull(AppOpenAdPreloader.pollAd("open_preload"));
    }

    /**
     * Like the preload fragment, this closes screen_splash after the native settings (a 2 s show
     * delay, a 3 s interstitial timeout and a 6 s next-screen timeout) and adds an
     * ad_native_splash entry using ver2 and a small native layout.
     */
    private static final String NATIVE_VER2 = "\"inscreen_ad_type\":\"native_advance\",\"interDelayShowWhenShowNative\":2,"
            + "\"interTimeoutWhenShowNative\":3,\"timeoutNextScreenWhenShowNative\":6},"
            + "\"ad_native_splash\":{\"ad_name\":\"native_splash\",\"ad_id\":\"native\",\"ad_ver\":\"ver2\",\"ad_layout_file\":\"ads_native_small_1_info_2_button\"";

    /**
     * The splash after its fetch and consent, past the signing check as a verified build passes it:
     * VER_2 starts MobileAds once, so marking it started keeps initAds (and Secret) out of reach.
     */
    private SplashActivity behindTheCheck(String screenSplash) throws Exception {
        File config = folder.newFile();
        // The fragment is spliced in after the VER_2 field and the final "}}" closes whatever
        // object it leaves open, so a fragment may end screen_splash and add sibling entries.
        Files.writeString(config.toPath(), "{\"screen_splash\":{\"screenVersion\":\"VER_2\"," + screenSplash + "}}");
        // The file path is handed over through a system property, which tearDown clears.
        System.setProperty("remote.config.file", config.getPath());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = controller.get();
        // The flag is set after create, so the instance exists, and before start and resume run.
        splash.mobileAdsInitialized = true;
        controller.start().resume().visible();
        // Ad features are switched on only once the activity is visible and just before the tips
        // and ads begin.
        AdFeatureFlags.enabled = true;
        splash.showTipsAndAds();
        // Idling runs everything due at the current time, so only the delayed steps are left for
        // nextScreen to reach.
        shadowOf(getMainLooper()).idle();
        return splash;
    }

    /**
     * The clock is advanced and each task falling due runs, then the next started activity is
     * consumed, or null if there is none. Calls add up: nextScreen(s, 1) followed by nextScreen(s,
     * 2) checks at 1 s and then at 3 s.
     */
    private static Intent nextScreen(SplashActivity splash, int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return shadowOf(splash).getNextStartedActivity();
    }

    private static void assertNativeFullThenLanguageStart(Intent next) {
        assertEquals(NativeFullActivity.class.getName(), next.getComponent().getClassName());
        // NativeFullActivity carries the screen to open afterwards in KEY_NEXT_INTENT, which must
        // point at LanguageStartActivity.
        Intent after = next.getParcelableExtra("KEY_NEXT_INTENT");
        assertEquals(LanguageStartActivity.class.getName(), after.getComponent().getClassName());
    }
}
