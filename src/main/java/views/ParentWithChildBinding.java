/*
 * Holds the views of one language row that has variants: the root ConstraintLayout and eight child
 * views, all in public final fields. The caller finds each child and passes it in, and the
 * constructor only stores them.
 */
package views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Views of item_language_parent_with_child (a language with variants and a flag strip). */
public final class ParentWithChildBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView animationView;
    public final View containerView;
    public final ImageView ivLanguage;
    public final View paddingTop;
    public final TextView regionName;
    public final RecyclerView rvFlag;
    public final View touchView;
    public final TextView tvLanguage;

    /**
     * The arguments follow the field order, and each view is stored as given with no check, so a
     * child that was not found stays null in its field.
     */
    public ParentWithChildBinding(ConstraintLayout root, LottieAnimationView animationView, View containerView, ImageView ivLanguage, View paddingTop, TextView regionName, RecyclerView rvFlag, View touchView, TextView tvLanguage) {
        this.root = root;
        this.animationView = animationView;
        this.containerView = containerView;
        this.ivLanguage = ivLanguage;
        this.paddingTop = paddingTop;
        this.regionName = regionName;
        this.rvFlag = rvFlag;
        this.touchView = touchView;
        this.tvLanguage = tvLanguage;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout itself, typed narrower than ViewBinding's View so callers
        // need no cast.
        return root;
    }
}
