/*
 * Keeps the welcome-back layout's root, ad container, title and continue text as fields, storing
 * each given view unchanged.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_welcome_back. */
public final class WelcomeBackBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout frAd;
    public final TextView title;
    public final TextView tvContinue;

    public WelcomeBackBinding(ConstraintLayout root, FrameLayout frAd, TextView title, TextView tvContinue) {
        this.root = root;
        this.frAd = frAd;
        this.title = title;
        this.tvContinue = tvContinue;
    }

    /**
     * The declared return type stays View, even though the stored root is a ConstraintLayout.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
