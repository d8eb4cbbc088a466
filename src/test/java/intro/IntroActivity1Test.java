/*
 * Exercises IntroActivity1, whose slides live in a pager adapter. It checks the page count, where
 * the last Next tap leads, and how remote config shapes its native ads. Setup enables ads, and
 * each test may write a config through IntroActivityTest.fetchConfig and turn on
 * MobileAds.failLoads. Teardown resets those statics, empties both AdCache maps and stops the
 * global Koin context so the next test's application can start it afresh.
 */
package intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cyvetra.skintool.diamondtips.R;
import com.cyvetra.skintool.diamondtips.pages.reward.activity.RewardHubActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obvero.ui.intro1.IntroActivity1;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.nativead.NativeAdManager;
import androidx.work.IntroNativeLoadListener;
import cache.AdCache;
import com.obvero.a1_common_utils.model_remote_config.ads.RemoteConfigAdNativeModel;
import flags.AdFeatureFlags;
import intropage.IntroPage;

/** The intro1 form shows its slides and, from the last, opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class IntroActivity1Test {

    @Before
    public void adsVerified() {
        AdFeatureFlags.enabled = true;
    }

    @After
    public void reset() {
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
        AdFeatureFlags.enabled = false;
        MobileAds.failLoads = false;
        // The cache maps are static, so a manager preloaded in one test would otherwise be found
        // by the next test's activity.
        AdCache.preloadedAds.clear();
        AdCache.boundAds.clear();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aFullNativePageWhoseLoadFailsLeavesThePager() throws Exception {
        // Configures a full native page in the intro; with it the adapter holds 5 items instead of
        // the plain 4 the other tests assert.
        IntroActivityTest.fetchConfig("{\"screen_intro\":{\"ad_native_full_pos1\":2},"
                + "\"ad_native_intro_full\":{\"ad_id\":\"f\",\"ad_layout_file\":\"ads_native_1_button_2_media_3_info\"}}");
        // From here every ad load fails, including the preload started just below.
        MobileAds.failLoads = true;
        // The splash's preload of the intro's full native for page index 1.
        Context app = RuntimeEnvironment.getApplication();
        NativeAdManager manager = AdCache.createNative("f", "intro_Pos1", (RemoteConfigAdNativeModel)
                AdFeatureFlags.getConfig(app, "ad_native_intro_full", RemoteConfigAdNativeModel.class), new IntroNativeLoadListener(1));
        // The manager is cached under index 1 and its load starts before the activity exists, so
        // the activity comes up with that load already under way; its failure is what should take
        // the ad page out.
        AdCache.preloadedAds.put(1, manager);
        manager.loadNativeAd(app, null, false);
        IntroActivity1 activity = Robolectric.buildActivity(IntroActivity1.class).setup().get();
        assertEquals(5, activity.getPagerAdapter().getItemCount());

        activity.findViewById(R.id.tv_next).performClick();
        // Polls at most 50 rounds, each sleeping 20 ms of real time and advancing the main looper
        // 100 ms, and stops as soon as the count leaves 5. The real sleep gives any background
        // load time to post its result.
        for (int i = 0; i < 50 && activity.getPagerAdapter().getItemCount() == 5; i++) {
            Thread.sleep(20);
            IntroActivityTest.idle(100);
        }

        assertEquals(4, activity.getPagerAdapter().getItemCount());
        // Only the ad page was removed, so the 4 items left are all slides.
        for (Object page : activity.getPagerAdapter().getCurrentList()) {
            assertTrue(!((IntroPage) page).isAd);
        }
    }

    @Test
    public void theLastSlideOpensHomeAfterTheInterstitial() {
        IntroActivity1 activity = Robolectric.buildActivity(IntroActivity1.class).setup().get();

        // With no fetched config the pager holds only the 4 slides, and the Next sequence ends on
        // the home screen once the interstitial step is over.
        Intent next = IntroActivityTest.nextAfterLastSlide(activity, R.id.tv_next);

        assertEquals(4, activity.getPagerAdapter().getItemCount());
        assertEquals(RewardHubActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aFailedInterstitialStillOpensHome() {
        // Even when the interstitial cannot load, the final Next must still lead on to home.
        MobileAds.failLoads = true;
        IntroActivity1 activity = Robolectric.buildActivity(IntroActivity1.class).setup().get();

        Intent next = IntroActivityTest.nextAfterLastSlide(activity, R.id.tv_next);

        assertEquals(RewardHubActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void eachSlideShowsItsOwnNativeAndTheConfiguredNext() throws Exception {
        // Enables both slides and their ads, reloads the native on each slide change, shows a
        // second Next button on slide 2 and places tv_next at BOTTOM_LEFT. The native ids are
        // given as a comma list of four.
        IntroActivityTest.fetchConfig("{\"screen_intro\":{\"is_reload_ad_when_change_slide\":true,"
                + "\"is_slide1_show\":true,\"is_slide1_ad_show\":true,\"is_slide2_show\":true,\"is_slide2_ad_show\":true,"
                + "\"is_slide2_next_btn\":true,\"btnNextConfig\":{\"pos\":\"BOTTOM_LEFT\"}},"
                + "\"ad_native_intro\":{\"ad_ver\":\"ver2\",\"ad_id_l1\":\"a,b,c,d\","
                + "\"ad_layout_file\":\"ads_native_small_1_info_2_button\"}}");
        IntroActivity1 activity = Robolectric.buildActivity(IntroActivity1.class).setup().get();
        IntroActivityTest.idle(500);
        FrameLayout bottom = activity.findViewById(R.id.fr_ad_bottom);
        View first = bottom.getChildAt(0);
        View next = activity.findViewById(R.id.tv_next);
        // BOTTOM_LEFT is expected to tie tv_next's start edge to the parent.
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, ((ConstraintLayout.LayoutParams) next.getLayoutParams()).startToStart);
        // btn_next stays hidden on the first slide and appears on the second, following
        // is_slide2_next_btn.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_next).getVisibility());

        next.performClick();
        IntroActivityTest.idle(500);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_next).getVisibility());
        // Still one child, but a different view, so the slide change replaced the native rather
        // than stacking a new one on top.
        assertEquals(1, bottom.getChildCount());
        assertTrue(bottom.getChildAt(0) != first);
    }
}
