/*
 * Drives DialogRunnable by mode number. Modes 1 and 0 show and then dismiss the dialog held in
 * InterstitialManager.dialog, and modes 2 and 3 do the same for
 * ads.interstitial.InterstitialManager.loadingDialog. Each dismissal also sets its static field
 * back to null.
 */
package interstitial;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DialogRunnableTest {

    @Test
    public void loadingDialogsAreShownThenDismissedAndCleared() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new DialogRunnable(activity, 1).run();
        Dialog dialog = InterstitialManager.dialog;
        assertTrue(dialog.isShowing());
        // Idling the main looper runs any work the show posted, so the dismiss acts on a dialog
        // that is already fully up.
        shadowOf(Looper.getMainLooper()).idle();
        new DialogRunnable(activity, 0).run();
        assertFalse(dialog.isShowing());
        assertNull(InterstitialManager.dialog);

        new DialogRunnable(activity, 2).run();
        Dialog other = ads.interstitial.InterstitialManager.loadingDialog;
        assertTrue(other.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        new DialogRunnable(activity, 3).run();
        assertFalse(other.isShowing());
        assertNull(ads.interstitial.InterstitialManager.loadingDialog);
    }
}
