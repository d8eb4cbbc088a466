package intro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.cyvetra.skintool.diamondtips.R;
import com.cyvetra.skintool.diamondtips.pages.reward.activity.RewardHubActivity;
import com.google.android.gms.ads.MobileAds;
import com.obvero.ui.intro1.IntroActivity1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flags.AdFeatureFlags;

/** Job G: the intro1 form shows its slides and, from the last, opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class IntroActivity1Test {

    @Before
    public void adsVerified() {
        AdFeatureFlags.enabled = true;
    }

    @After
    public void reset() {
        AdFeatureFlags.enabled = false;
        MobileAds.failLoads = false;
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theLastSlideOpensHomeAfterTheInterstitial() {
        IntroActivity1 activity = Robolectric.buildActivity(IntroActivity1.class).setup().get();

        Intent next = IntroActivityTest.nextAfterLastSlide(activity, R.id.tv_next);

        assertEquals(4, activity.getPagerAdapter().getItemCount());
        assertEquals(RewardHubActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aFailedInterstitialStillOpensHome() {
        MobileAds.failLoads = true;
        IntroActivity1 activity = Robolectric.buildActivity(IntroActivity1.class).setup().get();

        Intent next = IntroActivityTest.nextAfterLastSlide(activity, R.id.tv_next);

        assertEquals(RewardHubActivity.class.getName(), next.getComponent().getClassName());
    }
}
