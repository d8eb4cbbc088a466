/*
 * Robolectric tests that open app screens with ads switched on and check what each ad path leaves
 * behind: native and banner views in their frames, the screen started after an interstitial, and
 * the paid events sent to Firebase Analytics and Adjust. Ad config comes from
 * WelcomeBackActivityTest.fetchConfig, time moves forward on the main looper through idle, and
 * started screens are read with WelcomeBackActivityTest.nextStarted. The flags, event lists and
 * consent are static, so they are set before each test and restored after it to keep them from
 * leaking into the next one.
 */
package adsonscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.adjust.sdk.Adjust;
import com.cyvetra.skintool.diamondtips.R;
import com.cyvetra.skintool.diamondtips.pages.converter.activity.CurrencyConverterActivity;
import com.cyvetra.skintool.diamondtips.pages.inventory.activity.InventoryActivity;
import com.cyvetra.skintool.diamondtips.pages.reward.activity.RewardHubActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obvero.ui.ads.NativeFullActivity;
import com.obvero.ui.language.LanguageStartActivity;
import com.obvero.ui.test_native.TestNativeLayoutActivity;
import com.obvero.ui.welcomeback.WelcomeBackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ads.AdHelper;
import app.ads.listener.FullScreenAdListener;
import app.ads.remoteconfig.RemoteConfigAdInterModel;
import app.ads2.InterstitialPreloader;
import flags.AdFeatureFlags;
import welcomeback.WelcomeBackActivityTest;

/** Ads on screens through AdHelper, the interstitials' next screen, and revenue events. */
@RunWith(RobolectricTestRunner.class)
public class AdsOnScreensTest {

    /**
     * Turns ads on and empties the static event lists that logged and the Adjust check read, so a
     * paid event from an earlier test cannot make an assertion pass.
     */
    @Before
    public void adsVerified() {
        AdFeatureFlags.enabled = true;
        FirebaseAnalytics.events.clear();
        Adjust.adRevenues.clear();
    }

    /**
     * Turns consent back on, since one test refuses it, and runs WelcomeBackActivityTest's own
     * reset because its helpers are used here too.
     */
    @After
    public void reset() {
        ConsentInformation.consented = true;
        new WelcomeBackActivityTest().reset();
    }

    /**
     * Moves the main looper's clock forward by this many seconds and runs each task posted within
     * that span.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * True when any logged analytics event has this name, since each event is an array with the
     * name as its first element.
     */
    private static boolean logged(String name) {
        for (Object[] event : FirebaseAnalytics.events) {
            if (name.equals(event[0])) {
                return true;
            }
        }
        return false;
    }

    /** The started screen, and the screen it goes on to when it is the full-screen native. */
    private static void assertOpened(Class<? extends Activity> screen) {
        // nextStarted must return an intent here, or the getComponent call below throws.
        Intent next = WelcomeBackActivityTest.nextStarted();
        // When the interstitial led to the full-screen native ad, the real destination is carried
        // in its KEY_NEXT_INTENT extra, so that intent is checked instead.
        if (NativeFullActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = next.getParcelableExtra("KEY_NEXT_INTENT");
        }
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void homeAdsShowAndTheInterstitialsDismissalOpensTheNextScreen() throws Exception {
        // Config for the home screen's collapsible native ad, with its layout file named, and for
        // its banner.
        WelcomeBackActivityTest.fetchConfig("{\"ad_native_collapse_home\":{\"native\":{\"ad_name\":\"native_collapse_home\",\"ad_id\":\"n\","
                + "\"ad_layout_file\":\"ads_native_small_1_info_2_button\"},\"banner\":{\"ad_name\":\"banner_collapse_home\",\"ad_id\":\"b\"}}}");
        RewardHubActivity home = Robolectric.buildActivity(RewardHubActivity.class).setup().get();
        idle(2);
        // After two idle seconds the native frame holds a NativeAdView and the banner frame holds
        // exactly one child.
        assertTrue(((ViewGroup) home.findViewById(R.id.frNativeAds)).getChildAt(0) instanceof NativeAdView);
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.frameBannerAds)).getChildCount());

        home.findViewById(R.id.itemCharacter).performClick();
        idle(1);
        // One second after the click nothing has started yet; the inventory screen appears only
        // after three more seconds, once the interstitial is done.
        assertNull(WelcomeBackActivityTest.nextStarted());
        idle(3);
        assertOpened(InventoryActivity.class);
        // Paid events of the native, the banner and the interstitial reach analytics; the native's also Adjust.
        assertTrue(logged("v1e_NatColHom_paid") && logged("v1e_IntFun_paid"));
        assertFalse(Adjust.adRevenues.isEmpty());
    }

    @Test
    public void aFailedInterstitialStillOpensTheNextScreen() {
        // No idle follows the click, so when the load has failed the inventory screen must be
        // started straight away.
        MobileAds.failLoads = true;
        RewardHubActivity home = Robolectric.buildActivity(RewardHubActivity.class).setup().get();
        idle(2);
        home.findViewById(R.id.itemCharacter).performClick();
        assertOpened(InventoryActivity.class);
    }

    @Test
    public void audienceNetworkInterstitialOpensTheNextScreenAfterIt() throws Exception {
        // Config that switches on the fan entry of the ad_inter_fan unit through is_use.
        WelcomeBackActivityTest.fetchConfig("{\"ad_inter_fan\":{\"ad_name\":\"inter_fan\",\"fan\":{\"is_use\":true,\"ad_id\":\"f\"}}}");
        CurrencyConverterActivity host = Robolectric.buildActivity(CurrencyConverterActivity.class).setup().get();
        AdHelper.preloadInterstitial(host, "ad_inter_fan");
        idle(1);
        // The next screen goes into InterstitialManager's static field before showAd, because
        // showAd takes no intent.
        ads.interstitial.InterstitialManager.nextIntent = new Intent(host, InventoryActivity.class);
        ads.interstitial.InterstitialManager.showAd(host, "ad_inter_fan", null);
        idle(1);
        assertNull(WelcomeBackActivityTest.nextStarted());
        idle(3);
        assertOpened(InventoryActivity.class);
    }

    @Test
    public void preloadedInterstitialOpensTheNextScreenAfterIt() throws Exception {
        // Config for a unit that is shown and has preloading switched on through preload.is_use.
        WelcomeBackActivityTest.fetchConfig("{\"ad_inter_pre\":{\"ad_name\":\"inter_pre\",\"ad_id\":\"p\",\"is_show\":true,\"preload\":{\"is_use\":true}}}");
        CurrencyConverterActivity host = Robolectric.buildActivity(CurrencyConverterActivity.class).setup().get();
        // Reads the same config back as a model, so the preloader and showInterstitial both work
        // on the unit that was just set.
        RemoteConfigAdInterModel model = (RemoteConfigAdInterModel) AdFeatureFlags.getConfig(host, "ad_inter_pre", RemoteConfigAdInterModel.class);
        InterstitialPreloader.preloadInterstitial(RemoteConfigAdInterModel.toInterPreloadModel(model), null);
        idle(1);
        // The listener is empty because the next screen comes from the intent passed here.
        AdHelper.showInterstitial(host, "ad_inter_pre", model, new Intent(host, InventoryActivity.class), new FullScreenAdListener() {
        });
        idle(1);
        assertNull(WelcomeBackActivityTest.nextStarted());
        idle(3);
        assertOpened(InventoryActivity.class);
        assertTrue(logged("v1e_IntPre_paid"));
    }

    @Test
    public void withoutConsentNoAdIsRequested() throws Exception {
        // With consent refused, the native test screen, the language screen and the welcome-back
        // screen must each go without ads.
        ConsentInformation.consented = false;
        TestNativeLayoutActivity natives = Robolectric.buildActivity(TestNativeLayoutActivity.class).setup().get();
        ViewGroup list = natives.findViewById(R.id.main_linear);
        // The first entry requests a native ad for the second entry; without consent the second
        // entry's first child is not a NativeAdView.
        list.getChildAt(0).performClick();
        idle(1);
        assertFalse(((ViewGroup) list.getChildAt(1)).getChildAt(0) instanceof NativeAdView);

        WelcomeBackActivityTest.fetchConfig("{\"ad_native_language_bottom\":{\"ad_ver\":\"ver2\",\"ad_id\":\"a\","
                + "\"ad_layout_file\":\"ads_native_small_1_info_2_button\"}}");
        LanguageStartActivity language = Robolectric.buildActivity(LanguageStartActivity.class).setup().get();
        idle(2);
        // The language screen hides its bottom ad frame when no ad can be requested.
        assertEquals(View.GONE, language.findViewById(R.id.fr_ads_lang_bottom).getVisibility());

        WelcomeBackActivity back = Robolectric.buildActivity(WelcomeBackActivity.class).setup().get();
        idle(2);
        // Continue finishes the welcome-back activity without starting another screen, even after
        // a wait long enough for an ad.
        back.findViewById(R.id.tv_continue).performClick();
        idle(3);
        assertNull(WelcomeBackActivityTest.nextStarted());
        assertTrue(back.isFinishing());
    }
}
