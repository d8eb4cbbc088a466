/*
 * Robolectric tests drive the home hub, the update prompt in its dialog, activity and bottom-sheet
 * forms, the showcase, the currency converter and the settings screen, checking what each shows
 * and which screens it starts. Static state shared across tests (AdFeatureFlags.enabled,
 * GameLauncher.started, the UpdateState fields and the Koin context) is set before each test and
 * put back after, so no test inherits another's. Remote config is fed in by writing JSON to a temp
 * file and naming it through a system property for one fetchAndActivate. The hub helper builds
 * RewardHubActivity and drains the main looper so that work posted during setup has run before
 * anything is asserted.
 */
package pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.UpdateState;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvetra.skintool.diamondtips.R;
import com.cyvetra.skintool.diamondtips.launcher.GameLauncher;
import com.cyvetra.skintool.diamondtips.pages.converter.activity.CurrencyConverterActivity;
import com.cyvetra.skintool.diamondtips.pages.inventory.activity.InventoryActivity;
import com.cyvetra.skintool.diamondtips.pages.preferences.PreferencesActivity;
import com.cyvetra.skintool.diamondtips.pages.reward.activity.RewardHubActivity;
import com.cyvetra.skintool.diamondtips.pages.showcase.activity.ShowcaseActivity;
import com.cyvetra.skintool.diamondtips.storage.model.RewardCategory;
import com.cyvetra.skintool.diamondtips.storage.model.RewardItem;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obvero.ui.language.LanguageSettingActivity;
import com.obvero.ui.update.AppUpdateActivity;

import flags.AdFeatureFlags;
import rating.RateDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Home, update prompt, showcase, converter and settings. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * The Robolectric application of the running test, used here for SharedPreferences and the
     * package name.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Marks the update prompt as pending again before each test, so the update tests can expect a
     * prompt whatever earlier tests did.
     */
    @Before
    public void offerUpdateAgain() {
        UpdateState.promptPending = true;
        UpdateState.updateType = 0;
    }

    @After
    public void reset() {
        AdFeatureFlags.enabled = false;
        GlobalContext.INSTANCE.stopKoin();
        GameLauncher.started = false;
        UpdateState.promptPending = true;
        UpdateState.updateType = 0;
    }

    /** Fetches this remote config as the app's start does. */
    private static void remoteConfig(String json) throws Exception {
        // The path reaches the config only through this property for this one fetch; the tests
        // then rely on the activated values lasting after the property is cleared.
        Path file = Files.createTempFile("config", ".json");
        Files.writeString(file, json);
        System.setProperty("remote.config.file", file.toString());
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        System.clearProperty("remote.config.file");
    }

    private static RewardHubActivity hub() {
        RewardHubActivity hub = Robolectric.buildActivity(RewardHubActivity.class).setup().get();
        // Without this idle, dialogs, ad views and activity starts that setup posts to the main
        // looper would not exist yet when the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return hub;
    }

    private static String startedClass(android.app.Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call consumes one start;
        // with nothing started it returns null and this throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The tall screen lets the RecyclerView lay out enough cards for getChildAt(5) to exist, since
     * getChildAt only reaches views that are attached.
     */
    @Test
    @Config(qualifiers = "h800dp")
    public void homeShowsCardsAdsAndOpensSettingsAndCategories() throws Exception {
        AdFeatureFlags.enabled = true;
        // The config gives an empty ad_inter_function and a native banner for home with is_show
        // true; the frameNativeAds check expects exactly one view from it.
        remoteConfig("{\"ad_inter_function\":\"\",\"ad_native_banner_home\":{\"ad_id\":\"ca-app-pub-1/2\",\"is_show\":true,\"ad_layout_file\":\"ads_native_small_1_info_2_button\"}}");
        RewardHubActivity hub = hub();
        // This JSON sets no BASE_URL_DATA_API, yet the hub's start still writes this value into
        // the remote_config preferences.
        assertEquals("http://127.0.0.1:8080/", app.getSharedPreferences("remote_config", 0).getString("BASE_URL_DATA_API", null));
        assertEquals(1, ((android.view.ViewGroup) hub.findViewById(R.id.frameNativeAds)).getChildCount());
        AdFeatureFlags.enabled = false;
        RecyclerView cards = hub.findViewById(R.id.rcvHome);
        assertEquals(8, cards.getAdapter().getItemCount());
        assertTrue(cards.getChildCount() > 0);
        hub.findViewById(R.id.icSetting).performClick();
        assertEquals(PreferencesActivity.class.getName(), startedClass(hub));
        // Child indexes match adapter positions only while the list is unscrolled: position 5
        // opens the converter and position 0 opens the inventory for pets.
        cards.getChildAt(5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CurrencyConverterActivity.class.getName(), startedClass(hub));
        cards.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The converter's start was already consumed above, so this reads the inventory start that
        // follows it.
        Intent pets = shadowOf(hub).getNextStartedActivity();
        assertEquals(InventoryActivity.class.getName(), pets.getComponent().getClassName());
        assertEquals(RewardCategory.PET, pets.getParcelableExtra("EXTRA_FFF_TYPE"));
    }

    /**
     * Each pass stores open minus one in OPEN_APP and builds a hub, which must raise it to open; a
     * rate dialog is expected at opens 2, 5, 7 and 10 of the 11.
     */
    @Test
    public void ratePromptOnTheSecondFifthSeventhAndTenthOpenUntilRated() {
        SharedPreferences data = app.getSharedPreferences("data", 0);
        List<Integer> shownAt = new ArrayList<>();
        for (int open = 1; open <= 11; open++) {
            data.edit().putInt("OPEN_APP", open - 1).commit();
            // Cleared before every build, as each pass is meant to count as one more app open.
            GameLauncher.started = false;
            if (hub().rateDialog != null) {
                shownAt.add(open);
            }
            assertEquals(open, data.getInt("OPEN_APP", 0));
        }
        assertEquals(Arrays.asList(2, 5, 7, 10), shownAt);
        // A second hub without clearing GameLauncher.started leaves the counter at 11, so a
        // rebuild within one launch is not counted.
        hub();
        assertEquals(11, data.getInt("OPEN_APP", 0));
        // Open 2 would normally prompt, but with RATE set no dialog appears and OPEN_APP stays at
        // 1 instead of rising to 2.
        data.edit().putInt("OPEN_APP", 1).putBoolean("RATE", true).commit();
        GameLauncher.started = false;
        assertEquals(null, hub().rateDialog);
        assertEquals(1, data.getInt("OPEN_APP", 0));
    }

    @Test
    public void optionalUpdateDialogTogglesWhatsNewAndCancels() throws Exception {
        // The minimum of 1 sits below the latest of 2, so the prompt is an optional dialog with a
        // cancel button; the forced test raises the minimum to 2.
        remoteConfig("{\"version_update\":{\"latest_version_code\":2,\"min_version_code\":1,\"whats_new\":\" Faster lists\"}}");
        hub();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.tv_content);
        assertEquals(View.GONE, content.getVisibility());
        dialog.findViewById(R.id.ivWhatNew).performClick();
        assertEquals(View.VISIBLE, content.getVisibility());
        // endsWith allows for text the dialog puts before the whats_new string.
        assertTrue(content.getText().toString().endsWith(" Faster lists"));
        dialog.findViewById(R.id.ivWhatNew).performClick();
        assertEquals(View.GONE, content.getVisibility());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpdateScreenHidesCancelAndOpensTheStore() throws Exception {
        // With min_version_code equal to latest and the activity form chosen, the hub starts
        // AppUpdateActivity rather than showing a dialog.
        remoteConfig("{\"version_update\":{\"latest_version_code\":2,\"min_version_code\":2,\"whats_new\":\"\"},"
                + "\"app_config\":{\"app_update_diaglog_or_activity\":\"activity\"}}");
        Intent intent = shadowOf(hub()).getNextStartedActivity();
        // Building it from the hub's own intent gives the update screen the same extras it would
        // get in the app.
        AppUpdateActivity update = Robolectric.buildActivity(AppUpdateActivity.class, intent).setup().get();
        assertEquals(View.GONE, update.findViewById(R.id.btn_cancel).getVisibility());
        update.findViewById(R.id.btn_submit).performClick();
        // Submit opens the store page built from this app's package name.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(update).getNextStartedActivity().getDataString());
    }

    @Test
    public void updateAsBottomSheet() throws Exception {
        remoteConfig("{\"version_update\":{\"latest_version_code\":2,\"min_version_code\":1},\"app_config\":{\"app_update_diaglog_or_activity\":\"bottom_sheet\"}}");
        RewardHubActivity hub = hub();
        assertNotNull(hub.getSupportFragmentManager().findFragmentByTag("appUpdateBottomSheetDialog"));
    }

    @Test
    public void showcaseStepsThroughTheCategoryAndStopsAtTheEnds() {
        // The showcase steps through this stored pet list; the arrows do nothing at either end, so
        // from Falco left stays on Falco, right moves to Ottero, a further right stays on Ottero
        // and left returns to Falco.
        app.getSharedPreferences("data", 0).edit().putString("DATA_PETS", "[{\"id\":1,\"nameItem\":\"Falco\"},{\"id\":2,\"nameItem\":\"Ottero\"}]").commit();
        // An enum is also Serializable, so the cast picks the Parcelable putExtra overload, which
        // matches the getParcelableExtra read in the hub test.
        Intent intent = new Intent(app, ShowcaseActivity.class).putExtra("EXTRA_FFF_ITEM", new RewardItem(1, "Falco", null, null, RewardCategory.PET))
                .putExtra("EXTRA_FFF_TYPE", (android.os.Parcelable) RewardCategory.PET);
        ShowcaseActivity showcase = Robolectric.buildActivity(ShowcaseActivity.class, intent).setup().get();
        TextView name = showcase.findViewById(R.id.tvNameItem);
        showcase.findViewById(R.id.icArrowLeft).performClick();
        assertEquals("Falco", name.getText().toString());
        showcase.findViewById(R.id.icArrowRight).performClick();
        assertEquals("Ottero", name.getText().toString());
        showcase.findViewById(R.id.icArrowRight).performClick();
        assertEquals("Ottero", name.getText().toString());
        showcase.findViewById(R.id.icArrowLeft).performClick();
        assertEquals("Falco", name.getText().toString());
    }

    @Test
    public void converterGivesDollarsAndIgnoresInvalidInput() {
        CurrencyConverterActivity converter = Robolectric.buildActivity(CurrencyConverterActivity.class).setup().get();
        TextView input = converter.findViewById(R.id.editText);
        View count = converter.findViewById(R.id.tvCountNow);
        TextView result = converter.findViewById(R.id.tvResultCalculator);
        input.setText("250");
        count.performClick();
        // An input of 250 gives 2.50 dollars, i.e. the amount divided by 100 and shown with two
        // decimals.
        assertEquals(converter.getString(R.string.converter_result_dollars, "2.50"), result.getText().toString());
        // Non-numeric input disables the button, and a click then leaves the earlier 2.50 result
        // in place.
        input.setText("abc");
        assertFalse(count.isEnabled());
        count.performClick();
        assertEquals(converter.getString(R.string.converter_result_dollars, "2.50"), result.getText().toString());
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        PreferencesActivity settings = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        settings.findViewById(R.id.cl_setting_language).performClick();
        assertEquals(LanguageSettingActivity.class.getName(), startedClass(settings));
        settings.findViewById(R.id.cl_setting_share).performClick();
        // Share goes through a chooser, so only the action of the started intent is checked.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(settings).getNextStartedActivity().getAction());
        settings.findViewById(R.id.cl_setting_rate).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateDialog);
        settings.findViewById(R.id.cl_setting_policy).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(settings).getNextStartedActivity().getAction());
        settings.findViewById(R.id.cl_setting_feedback).performClick();
        // The feedback dialog's fragment transaction is committed asynchronously, so the looper
        // must run before the tag can be found.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(settings.getSupportFragmentManager().findFragmentByTag("dialogFeedback"));
        settings.findViewById(R.id.ivBack).performClick();
        assertTrue(settings.isFinishing());
    }
}
