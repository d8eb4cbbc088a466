/*
 * Covers the Kotlin IntroActivity and holds helpers that the other intro and language tests reuse.
 * fetchConfig writes JSON to a file, points FirebaseRemoteConfig at it through a system property
 * and activates it. idle advances the main looper's clock, and nextAfterLastSlide walks the slides
 * and returns the screen started at the end. Teardown clears the config property, the ads flag,
 * the load-failure switch and Koin.
 */
package intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyvetra.skintool.diamondtips.R;
import com.cyvetra.skintool.diamondtips.pages.reward.activity.RewardHubActivity;
import com.google.android.gms.ads.MobileAds;
import com.obvero.ui.ads.NativeFullActivity;
import com.obvero.ui.intro.IntroActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import flags.AdFeatureFlags;

/** The Kotlin intro goes through its slides and, from the last, to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Before
    public void adsVerified() {
        // What the splash's version check sets once the app is verified.
        AdFeatureFlags.enabled = true;
    }

    @After
    public void reset() {
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
        AdFeatureFlags.enabled = false;
        MobileAds.failLoads = false;
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Taps Next on every slide, then once on the last, and lets the ads run. */
    static Intent nextAfterLastSlide(android.app.Activity activity, int next) {
        // Lets the work posted during creation, including the first ad loads, settle before any
        // tap.
        idle(500);
        // The count is fixed at 4, matching the 4-item pager that IntroActivity1Test asserts; a
        // config that adds pages would need more taps to reach the end.
        for (int i = 0; i < 4; i++) {
            activity.findViewById(next).performClick();
        }
        // Three seconds of looper time cover the interstitial's load and show before the started
        // intent is read.
        idle(3000);
        // getNextStartedActivity removes the intent it returns, so a later call gives the next one
        // or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Remote Config's fetched values, as the app reads them on its next fetch. */
    public static void fetchConfig(String json) throws Exception {
        File config = File.createTempFile("config", ".json");
        Files.write(config.toPath(), json.getBytes("UTF-8"));
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, config.getPath());
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    static void idle(long millis) {
        // idleFor moves the looper's fake clock forward and runs everything due by then, so
        // delayed posts fire without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void afterTheInterstitialTheLastSlideOpensHomeBehindTheFullNative() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();

        Intent next = nextAfterLastSlide(activity, R.id.tv_next);

        // With no fetched config the end of the intro goes to NativeFullActivity first, and the
        // home intent travels inside it under KEY_NEXT_INTENT.
        assertEquals(NativeFullActivity.class.getName(), next.getComponent().getClassName());
        Intent home = next.getParcelableExtra("KEY_NEXT_INTENT");
        assertEquals(RewardHubActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void aFailedInterstitialStillOpensHome() {
        MobileAds.failLoads = true;
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();

        Intent next = nextAfterLastSlide(activity, R.id.tv_next);

        assertEquals(RewardHubActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withNoAudienceNetworkAdTheLastSlideOpensHomeOnce() throws Exception {
        // Not verified: no Audience Network interstitial is loaded, so none is registered.
        AdFeatureFlags.enabled = false;
        // interModels is static; clearing it drops any interstitial an earlier test registered, so
        // this config's fan entry is the only source left.
        ads.interstitial.InterstitialManager.interModels.clear();
        fetchConfig("{\"ad_inter_intro\":{\"fan\":{\"is_use\":true,\"ad_id\":\"fan\"}}}");
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();

        Intent next = nextAfterLastSlide(activity, R.id.tv_next);

        assertEquals(RewardHubActivity.class.getName(), next.getComponent().getClassName());
        // The home intent was already taken above, so null here shows that home was started only
        // once.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theFullNativePageClosesToTheSlides() throws Exception {
        // Adds a full native page to the pager through ad_native_full_pos1.
        fetchConfig("{\"screen_intro\":{\"ad_native_full_pos1\":2},"
                + "\"ad_native_intro_full\":{\"ad_id\":\"f\",\"ad_layout_file\":\"ads_native_1_button_2_media_3_info\"}}");
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        idle(500);
        View close = activity.findViewById(R.id.ivCloseNativeFull);
        View full = activity.findViewById(R.id.fr_ad_full);
        // The full-ad frame stays hidden while the first slide is shown.
        assertEquals(View.GONE, full.getVisibility());

        View bottom = activity.findViewById(R.id.fr_ad_bottom);
        View dots = activity.findViewById(R.id.layout_indicator);

        activity.findViewById(R.id.tv_next).performClick();
        idle(500);
        // On the ad page the full frame shows, while the bottom ad and the page dots hide.
        assertEquals(View.VISIBLE, full.getVisibility());
        assertEquals(View.GONE, bottom.getVisibility());
        assertEquals(View.GONE, dots.getVisibility());
        // Close brings back the slide controls and hides both the frame and itself.
        close.performClick();
        assertEquals(View.GONE, full.getVisibility());
        assertEquals(View.GONE, close.getVisibility());
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertEquals(View.VISIBLE, dots.getVisibility());
        activity.findViewById(R.id.tv_next).performClick();
        // Next from the closed ad page lands on index 2, so closing leaves the pager on the ad's
        // index 1 rather than moving it.
        assertEquals(2, ((ViewPager2) activity.findViewById(R.id.vpIntro)).getCurrentItem());
    }
}
