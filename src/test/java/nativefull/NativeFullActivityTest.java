/*
 * Opens NativeFullActivity with a next intent and an interstitial key, and checks that each case
 * ends by starting that intent and finishing. Before each test the config maps ad_inter_x, through
 * nativeAfter, to the full native ad_native_full_x. Config writing, intent reading and teardown
 * all reuse WelcomeBackActivityTest.
 */
package nativefull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyvetra.skintool.diamondtips.R;
import com.cyvetra.skintool.diamondtips.pages.converter.activity.CurrencyConverterActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obvero.ui.ads.NativeFullActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import flags.AdFeatureFlags;
import welcomeback.WelcomeBackActivityTest;

/** The full-screen native between screens; close, a failed load or no config go on. */
@RunWith(RobolectricTestRunner.class)
public class NativeFullActivityTest {

    @Before
    public void config() throws Exception {
        AdFeatureFlags.enabled = true;
        WelcomeBackActivityTest.fetchConfig("{\"ad_inter_x\":{\"nativeAfter\":\"ad_native_full_x\"},"
                + "\"ad_native_full_x\":{\"ad_name\":\"native_full_x\",\"ad_id\":\"id\",\"ad_layout_file\":\"ads_native_1_button_2_media_3_info\"}}");
    }

    @After
    public void reset() {
        new WelcomeBackActivityTest().reset();
    }

    private NativeFullActivity open(String key) {
        // KEY_INTER names the interstitial config whose nativeAfter entry picks the full native to
        // show, and KEY_NEXT_INTENT is where the activity goes afterward.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NativeFullActivity.class)
                .putExtra("KEY_NEXT_INTENT", new Intent(RuntimeEnvironment.getApplication(), CurrencyConverterActivity.class))
                .putExtra("KEY_INTER", key);
        NativeFullActivity activity = Robolectric.buildActivity(NativeFullActivity.class, intent).setup().get();
        // Two seconds of looper time let the ad load or fail before anything is asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    private static void assertWentOn(NativeFullActivity activity) {
        Intent next = WelcomeBackActivityTest.nextStarted();
        assertEquals(CurrencyConverterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeAfterTheAdGoesOn() {
        NativeFullActivity activity = open("ad_inter_x");
        View close = activity.findViewById(R.id.btnClose);
        assertEquals(View.VISIBLE, close.getVisibility());
        // A single view in frAd shows the loaded native was bound.
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.frAd)).getChildCount());
        close.performClick();
        assertWentOn(activity);
    }

    @Test
    public void aFailedLoadOrNoConfigGoesOn() {
        // ad_inter_none has no config entry, so there is no native to show.
        assertWentOn(open("ad_inter_none"));
        // Even with the config present, a failed load goes straight on.
        MobileAds.failLoads = true;
        assertWentOn(open("ad_inter_x"));
    }
}
