package app.update.ui;

import androidx.activity.OnBackPressedCallback;

/**
 * Passes observed to s_2 unchanged; b() is overridden to do nothing.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback(boolean observed) {
        super(observed);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
