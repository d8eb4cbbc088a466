/*
 * For each AdLayoutParams value, clicks the matching button in the activity's main_linear list and
 * checks that a NativeAdView was placed in the container just after that button.
 */
package testnative;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.cyvetra.skintool.diamondtips.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.obvero.ui.test_native.TestNativeLayoutActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ads.AdLayoutParams;

/** Each layout's button loads a native ad into the container below it. */
@RunWith(RobolectricTestRunner.class)
public class TestNativeLayoutActivityTest {

    @After
    public void reset() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void eachButtonShowsANativeInItsLayout() {
        TestNativeLayoutActivity activity = Robolectric.buildActivity(TestNativeLayoutActivity.class).setup().get();
        ViewGroup list = activity.findViewById(R.id.main_linear);
        for (int i = 0; i < AdLayoutParams.values().length; i++) {
            // Buttons and containers alternate, so layout i has its button at child 2i and its
            // container at 2i+1; the third layout uses children 4 and 5.
            list.getChildAt(2 * i).performClick();
            // One second of looper time lets the ad load and its callback place the view before
            // the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ViewGroup container = (ViewGroup) list.getChildAt(2 * i + 1);
            assertTrue(container.getChildAt(0) instanceof NativeAdView);
        }
    }
}
