package insets;

import android.view.WindowInsetsController;

public final class WindowInsetsHelper {
    private WindowInsetsHelper() {}

    /** Hidden bars come back for a moment on a swipe, as sticky immersive mode did before API 30. */
    public static void applySystemBarsBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
