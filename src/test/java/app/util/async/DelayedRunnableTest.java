/*
 * Shows that a DelayedRunnable's int code selects which loading dialog it closes. Together, codes
 * 4 (given the SimpleInterstitial and the activity), 13 and 21 dismiss the LoadingAdDialog held by
 * each flow: the interstitial's own field, InterstitialPreloader.instance and the static
 * AppOpenResumeManager.loadingDialog. Each static holder is then cleared to null. Code 1 must
 * leave the app-open dialog showing and still stored. A helper shows each dialog and idles first,
 * so every dismissal is measured from a dialog that was really visible.
 */
package app.util.async;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.facebook.login.LoadingAdDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ads2.InterstitialPreloader;
import app.appopen.AppOpenResumeManager;
import interstitial2.SimpleInterstitial;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DelayedRunnableTest {

    private static LoadingAdDialog shown(Activity activity) {
        LoadingAdDialog dialog = new LoadingAdDialog(activity);
        dialog.show();
        // The idle lets the show take effect, so isShowing is true beforehand and a later false
        // cannot come from a dialog that never appeared.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void loadingDialogsOfEachFlowAreDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleInterstitial interstitial = new SimpleInterstitial("unit", "inter_test");
        LoadingAdDialog interDialog = interstitial.dialog = shown(activity);
        LoadingAdDialog preloadDialog = shown(activity);
        InterstitialPreloader.instance.loadingDialog = preloadDialog;
        // The chained assignment keeps a local reference, because the static field is expected to
        // be null by the time of the assertions.
        LoadingAdDialog appOpenDialog = AppOpenResumeManager.loadingDialog = shown(activity);

        // All three runs happen before any assertion, so the test checks only the combined result
        // and not which code closed which dialog.
        new DelayedRunnable(4, interstitial, activity).run();
        new DelayedRunnable(13).run();
        new DelayedRunnable(21).run();

        assertFalse(interDialog.isShowing());
        assertFalse(preloadDialog.isShowing());
        // The preloader's and app-open holders must be nulled as well as dismissed; the
        // interstitial's field is checked only through its dialog.
        assertNull(InterstitialPreloader.instance.loadingDialog);
        assertFalse(appOpenDialog.isShowing());
        assertNull(AppOpenResumeManager.loadingDialog);
    }

    @Test
    public void settingsStepLeavesTheAppOpenDialogAlone() {
        LoadingAdDialog appOpenDialog = AppOpenResumeManager.loadingDialog = shown(Robolectric.buildActivity(Activity.class).setup().get());
        try {
            new DelayedRunnable(1).run();
            assertTrue(appOpenDialog.isShowing());
            assertSame(appOpenDialog, AppOpenResumeManager.loadingDialog);
        } finally {
            // AppOpenResumeManager.loadingDialog is static, so it is cleared in finally; otherwise
            // a dialog left showing after a failed assertion would carry into later tests.
            AppOpenResumeManager.loadingDialog = null;
        }
    }
}
