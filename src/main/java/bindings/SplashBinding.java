/*
 * Holds the splash layout's root, ad frame and tips text as they are given, and getRoot returns
 * the ConstraintLayout.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_splash (kind 11): the in-screen ad frame (container) and the tips text.
 */
public final class SplashBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Typed as View, though the constructor only accepts a FrameLayout.
     */
    public final View container;
    public final TextView textView;
    /**
     * Stored as passed; nothing here checks that it is 11.
     */
    public final int kind;

    public SplashBinding(ConstraintLayout root, FrameLayout container, TextView textView, int kind) {
        this.root = root;
        this.container = container;
        this.textView = textView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
