/*
 * Holds the views of a region row so that a holder can fill them without looking each one up
 * again. Every reference comes from the constructor and is kept as given, and getRoot returns the
 * ConstraintLayout passed in as root.
 */
package layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of item_language_child (a region row). */
public final class ChildLanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView flag;
    public final ImageView icSelect;
    public final View paddingView;
    public final View regionContainer;
    public final TextView regionName;
    public final View verticalLine;

    /**
     * Stores the references in argument order without checking them, so a null view shows up only
     * when code later touches it.
     */
    public ChildLanguageBinding(ConstraintLayout root, ImageView flag, ImageView icSelect, View paddingView, View regionContainer, TextView regionName, View verticalLine) {
        this.root = root;
        this.flag = flag;
        this.icSelect = icSelect;
        this.paddingView = paddingView;
        this.regionContainer = regionContainer;
        this.regionName = regionName;
        this.verticalLine = verticalLine;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
