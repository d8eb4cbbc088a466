package androidx.coordinatorlayout.widget;

import androidx.core.view.WindowInsetsCompat;

/** CoordinatorLayout's own handling of new window insets, which coordinatorlayout 1.1.0 keeps package-private. */
public final class CoordinatorInsets {
    private CoordinatorInsets() {}

    public static WindowInsetsCompat apply(CoordinatorLayout layout, WindowInsetsCompat insets) {
        return layout.setWindowInsets(insets);
    }
}
