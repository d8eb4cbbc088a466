/*
 * Reacts to system UI visibility changes on one view: when the fullscreen flag is cleared, it
 * posts a NavBarHideTask for that view on a Handler tied to the current thread's looper, choosing
 * the task's mode from its own.
 */
package ui.base;

import android.os.Handler;
import android.view.View;

import com.google.android.material.datepicker.NavBarHideTask;

public final class NavBarHideListener implements View.OnSystemUiVisibilityChangeListener {
    public final int mode;
    public final View view;
    public NavBarHideListener(int mode, View view) {
        this.mode = mode;
        this.view = view;
    }
    // Once the fullscreen flag is cleared, a task for the view is posted after 3 seconds.
    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // Mode 0 posts a task with mode 2 and any other mode posts 3; each change that clears the
        // flag posts another task, so quick successive changes queue several.
        switch (mode) {
            case 0: if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) new Handler().postDelayed(new NavBarHideTask(2, view), 3000L); return;
            default: if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) new Handler().postDelayed(new NavBarHideTask(3, view), 3000L); return;
        }
    }
}
