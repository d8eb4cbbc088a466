/*
 * Holds the no-internet screen's root and its retry text view, both handed in already found.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_no_internet. */
public final class ActivityNoInternetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView tvRetry;

    public ActivityNoInternetBinding(ConstraintLayout root, TextView tvRetry) {
        this.root = root;
        this.tvRetry = tvRetry;
    }

    /**
     * Returns a View, so callers that need the ConstraintLayout read root.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
