package app.update.ui;

import androidx.activity.OnBackPressedCallback;

/**
 * Passes enabled to OnBackPressedCallback unchanged; handleOnBackPressed() is overridden to do
 * nothing.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
