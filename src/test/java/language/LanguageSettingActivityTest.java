/*
 * Tests the language screen opened from inside the app. It preselects the saved language, and a
 * newly tapped row is saved under KEY_LANGUAGE and KEY_REGION_NAME in the data preferences.
 * Confirming then restarts at home in a new, cleared task, while back only finishes the screen.
 */
package language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvetra.skintool.diamondtips.R;
import com.cyvetra.skintool.diamondtips.pages.reward.activity.RewardHubActivity;
import com.obvero.ui.language.LanguageSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A language chosen later is saved, the app restarts at home and the locale applies. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSettingActivityTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theChosenLanguageIsSavedAndAppliedFromHome() throws Exception {
        SharedPreferences data = RuntimeEnvironment.getApplication().getSharedPreferences("data", 0);
        // commit writes synchronously, so the values are in place before the activity reads them
        // during creation.
        data.edit().putString("KEY_LANGUAGE", "fr").putString("KEY_REGION_NAME", "Français").commit();
        LanguageSettingActivity activity = Robolectric.buildActivity(LanguageSettingActivity.class).setup().get();
        RecyclerView list = LanguageStartActivityTest.shownList(activity, R.id.rv_language);
        // The saved language is listed first, under its English name.
        assertEquals("French", ((TextView) list.getChildAt(0).findViewById(R.id.tv_language)).getText().toString());

        // The row at index 1 in this list is German, as the saved values asserted below confirm.
        list.getChildAt(1).findViewById(R.id.containerView).performClick();
        // Idling delivers the selection before the check icon is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.iv_check).performClick();

        assertEquals("de", data.getString("KEY_LANGUAGE", null));
        assertEquals("Deutsch", data.getString("KEY_REGION_NAME", null));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardHubActivity.class.getName(), home.getComponent().getClassName());
        // Exactly these two flags, with nothing else set: the old task is cleared and home becomes
        // its only screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(activity.isFinishing());
        // A newly built activity applies the saved language as its configuration locale.
        LanguageSettingActivity next = Robolectric.buildActivity(LanguageSettingActivity.class).setup().get();
        assertEquals("de", next.getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void backClosesWithoutSaving() {
        LanguageSettingActivity activity = Robolectric.buildActivity(LanguageSettingActivity.class).setup().get();

        activity.findViewById(R.id.iv_back).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(null, activity.getSharedPreferences("data", 0).getString("KEY_LANGUAGE", null));
    }
}
