/*
 * Holds the views of a header row for a language without variants, among them a
 * LottieAnimationView next to the icon, selection and text views. Each reference is supplied once
 * by the constructor and never replaced, and getRoot returns the ConstraintLayout given as root.
 */
package layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Views of item_language_parent_without_child (a language without variants). */
public final class ParentLanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView animationView;
    public final View containerView;
    public final ImageView icSelect;
    public final ImageView ivLanguage;
    public final View paddingTop;
    public final TextView regionName;
    public final TextView tvLanguage;

    /**
     * Arguments are stored in the order they are declared with no null checks, so callers must
     * pass the views in exactly this order.
     */
    public ParentLanguageBinding(ConstraintLayout root, LottieAnimationView animationView, View containerView, ImageView icSelect, ImageView ivLanguage, View paddingTop, TextView regionName, TextView tvLanguage) {
        this.root = root;
        this.animationView = animationView;
        this.containerView = containerView;
        this.icSelect = icSelect;
        this.ivLanguage = ivLanguage;
        this.paddingTop = paddingTop;
        this.regionName = regionName;
        this.tvLanguage = tvLanguage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
