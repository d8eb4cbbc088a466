/*
 * Tests the first-run language screen. Its confirm button appears only after a row is tapped, and
 * confirming saves that row and opens the intro once. Remote config controls a hand animation on
 * one row and the bottom native ad, which can reload on selection and on a timer. shownList is
 * shared with LanguageSettingActivityTest, and teardown resets the config property, the ads flag,
 * the load-failure switch and Koin.
 */
package language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvetra.skintool.diamondtips.R;
import com.obvero.ui.intro.IntroActivity;
import com.obvero.ui.language.LanguageStartActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import flags.AdFeatureFlags;
import intro.IntroActivityTest;

/** The first-run language choice saves the chosen row and opens the intro. */
@RunWith(RobolectricTestRunner.class)
public class LanguageStartActivityTest {

    @After
    public void reset() {
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
        AdFeatureFlags.enabled = false;
        MobileAds.failLoads = false;
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Waits for the list's background diff, then lays the list out. */
    static RecyclerView shownList(android.app.Activity activity, int id) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        // Runs up to 50 rounds of a 20 ms real sleep, a looper idle and a fixed 480x800 measure
        // and layout. The sleep lets the background diff finish, the idle delivers it, and the
        // layout makes the RecyclerView create row views so that getChildAt finds them.
        for (int i = 0; i < 50 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
        }
        return list;
    }

    @Test
    public void aTappedRowIsSavedOnceAndTheIntroOpens() throws Exception {
        LanguageStartActivity activity = Robolectric.buildActivity(LanguageStartActivity.class).setup().get();
        // The confirm check stays hidden until a language is chosen.
        View check = activity.findViewById(R.id.iv_check_right);
        assertEquals(View.GONE, check.getVisibility());

        RecyclerView list = shownList(activity, R.id.rv_language);
        list.getChildAt(1).findViewById(R.id.containerView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, check.getVisibility());

        // Both the right and the left check are tapped, yet only one intro start is recorded, as
        // the null on the second read below shows.
        check.performClick();
        activity.findViewById(R.id.iv_check_left).performClick();
        SharedPreferences data = activity.getSharedPreferences("data", 0);
        // The row at index 1 in this list is Spanish.
        assertEquals("es", data.getString("KEY_LANGUAGE", null));
        assertEquals("Española", data.getString("KEY_REGION_NAME", null));
        assertEquals(IntroActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theShippedDefaultsShowTheBottomNative() {
        // Activates with no config file set, so the app's built-in defaults apply; with ads
        // enabled they must show the bottom native.
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        AdFeatureFlags.enabled = true;
        LanguageStartActivity activity = Robolectric.buildActivity(LanguageStartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        FrameLayout bottom = activity.findViewById(R.id.fr_ads_lang_bottom);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertTrue(bottom.getChildCount() > 0);
    }

    @Test
    public void theHandShowsAndTheBottomAdReloadsOnChoiceAndOnTimer() throws Exception {
        // Turns on reloading after a selection, sets the hand animation with pos 2 and configures
        // a bottom native with two ids. It also adds a timer reload that uses its own id, t, with
        // an interval of 3.
        IntroActivityTest.fetchConfig("{\"screen_language_start\":{\"is_reload_after_select_language\":true,"
                + "\"handAnimate\":{\"isUse\":true,\"pos\":2}},\"ad_native_language_bottom\":{\"ad_ver\":\"ver2\","
                + "\"ad_id_l1\":\"x,y\",\"ad_layout_file\":\"ads_native_small_1_info_2_button\","
                + "\"is_auto_reload_timer\":true,\"ad_id_rd_timer\":\"t\",\"ad_reload_timer_interval\":3}}");
        AdFeatureFlags.enabled = true;
        ActivityController<LanguageStartActivity> controller = Robolectric.buildActivity(LanguageStartActivity.class).setup();
        LanguageStartActivity activity = controller.get();
        RecyclerView list = shownList(activity, R.id.rv_language);
        LottieAnimationView hand = list.getChildAt(1).findViewById(R.id.animationView);
        assertEquals(View.VISIBLE, hand.getVisibility());
        // The Lottie composition loads asynchronously, so this polls until it is set.
        for (int i = 0; i < 50 && hand.getComposition() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(hand.getComposition() != null);

        FrameLayout bottom = activity.findViewById(R.id.fr_ads_lang_bottom);
        // The newest ad view is the last child, and comparing identities shows whether a reload
        // replaced it.
        View first = bottom.getChildAt(bottom.getChildCount() - 1);
        list.getChildAt(1).findViewById(R.id.containerView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View chosen = bottom.getChildAt(bottom.getChildCount() - 1);
        assertTrue(chosen != first);
        // Advancing 4 seconds passes the configured interval of 3 once, so the timer's reload must
        // have swapped the view again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(bottom.getChildAt(bottom.getChildCount() - 1) != chosen);

        // Destroying the activity has to take the pending reloadTimer callback off mainHandler;
        // otherwise it would keep firing after the screen is gone.
        controller.destroy();
        assertFalse(activity.mainHandler.hasCallbacks(activity.reloadTimer));
    }

    @Test
    public void aBottomAdLostToFailedLoadsComesBackWithTheTimersReload() throws Exception {
        IntroActivityTest.fetchConfig("{\"ad_native_language_bottom\":{\"ad_ver\":\"ver2\",\"ad_id_l1\":\"x,y\","
                + "\"ad_layout_file\":\"ads_native_small_1_info_2_button\",\"is_auto_reload_timer\":true,"
                + "\"ad_id_rd_timer\":\"t\",\"ad_reload_timer_interval\":3}}");
        AdFeatureFlags.enabled = true;
        // With every load failing from the start, the bottom frame is hidden.
        MobileAds.failLoads = true;
        LanguageStartActivity activity = Robolectric.buildActivity(LanguageStartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout bottom = activity.findViewById(R.id.fr_ads_lang_bottom);
        assertEquals(View.GONE, bottom.getVisibility());

        // Loads succeed again, and the timer's next reload within 4 seconds brings the frame back
        // with a NativeAdView, so the timer keeps running after all ids have failed.
        MobileAds.failLoads = false;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertTrue(bottom.getChildAt(bottom.getChildCount() - 1) instanceof NativeAdView);
    }
}
