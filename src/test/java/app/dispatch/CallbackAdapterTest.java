package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyvetra.skintool.diamondtips.pages.reward.activity.RewardHubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CallbackAdapterTest {

    @Test
    public void aConfirmedRatingIsRememberedAndOpensTheStorePage() {
        RewardHubActivity activity = Robolectric.buildActivity(RewardHubActivity.class).get();

        new CallbackAdapter(activity, 6).confirmRating();

        assertTrue(activity.getSharedPreferences("data", 0).getBoolean("RATE", false));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), opened.getDataString());
    }
}
