package app.update.ui;

import e.s_2;

/**
 * Passes observed to s_2 unchanged; b() is overridden to do nothing.
 */
public final class BackPressCallback extends s_2 {
    public BackPressCallback(boolean observed) {
        super(observed);
    }

    @Override
    public final void b() {
    }
}
