/*
 * Holds the views of the language settings layout, handed in already found and stored as they are.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Views of activity_language_setting. */
public final class ActivityLanguageSettingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout frAdLangBottom;
    public final FrameLayout frAdLangTop;
    public final ImageView ivBack;
    public final ImageView ivCheck;
    public final RecyclerView rvLanguage;

    /**
     * frAdLangBottom and frAdLangTop are both FrameLayouts, and ivBack and ivCheck are both
     * ImageViews, so swapped arguments compile but bind the wrong views.
     */
    public ActivityLanguageSettingBinding(ConstraintLayout root, FrameLayout frAdLangBottom, FrameLayout frAdLangTop, ImageView ivBack, ImageView ivCheck, RecyclerView rvLanguage) {
        this.root = root;
        this.frAdLangBottom = frAdLangBottom;
        this.frAdLangTop = frAdLangTop;
        this.ivBack = ivBack;
        this.ivCheck = ivCheck;
        this.rvLanguage = rvLanguage;
    }

    /**
     * Narrowed to ConstraintLayout so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
