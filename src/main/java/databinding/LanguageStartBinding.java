/*
 * Holds the views of the language-start layout as fields, so screen code reaches them directly;
 * the constructor only stores what it is given, and getRoot returns the top ConstraintLayout.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Views of activity_language_start. */
public final class LanguageStartBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout frAdsLangBottom;
    public final FrameLayout frAdsLangTop;
    public final ImageView ivCheckLeft;
    public final ImageView ivCheckRight;
    public final RecyclerView rvLanguage;

    /**
     * Each argument is stored as is, with no lookup or null check, so the caller must pass views
     * that come from one inflated layout.
     */
    public LanguageStartBinding(ConstraintLayout root, FrameLayout frAdsLangBottom, FrameLayout frAdsLangTop, ImageView ivCheckLeft, ImageView ivCheckRight, RecyclerView rvLanguage) {
        this.root = root;
        this.frAdsLangBottom = frAdsLangBottom;
        this.frAdsLangTop = frAdsLangTop;
        this.ivCheckLeft = ivCheckLeft;
        this.ivCheckRight = ivCheckRight;
        this.rvLanguage = rvLanguage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
