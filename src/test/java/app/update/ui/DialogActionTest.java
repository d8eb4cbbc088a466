package app.update.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.datastore.preferences.protobuf.UpdateState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.appopen.AppOpenResumeManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DialogActionTest {

    @After
    public void reset() {
        // Both statics go back to the values the other tests start with, because the submit test
        // changes enabled and the first test sets whatsNew.
        UpdateState.whatsNew = "";
        AppOpenResumeManager.enabled = true;
    }

    private AppUpdateDialog shownIn(AppCompatActivity activity) {
        AppUpdateDialog dialog = new AppUpdateDialog();
        // show only commits a fragment transaction; idling the main looper runs it, so the dialog
        // and its binding exist before the method returns.
        dialog.show(activity.getSupportFragmentManager(), "update");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void updateOpensTheStorePageAndWhatsNewTogglesTheNotes() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UpdateState.whatsNew = "\n- faster";
        AppUpdateDialog dialog = shownIn(activity);

        // Two clicks must return the notes to GONE, which shows the icon toggles the view and does
        // not just open it.
        dialog.getBinding().ivWhatNew.performClick();
        assertEquals(View.VISIBLE, dialog.getBinding().tvContent.getVisibility());
        dialog.getBinding().ivWhatNew.performClick();
        assertEquals(View.GONE, dialog.getBinding().tvContent.getVisibility());
        dialog.getBinding().btnSubmit.performClick();

        assertFalse(AppOpenResumeManager.enabled);
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void cancelDismissesTheSheet() {
        AppUpdateDialog dialog = shownIn(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        assertTrue(dialog.getDialog().isShowing());

        dialog.getBinding().btnCancel.performClick();
        // Dismissal is posted, so the looper is idled before checking; afterwards the fragment may
        // have dropped its dialog (null) or kept it hidden, and either passes.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }
}
