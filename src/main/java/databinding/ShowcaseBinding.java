/*
 * Holds the views of the showcase layout as fields, with the toolbar kept as its own nested
 * binding; the constructor stores each given view and getRoot returns the top ConstraintLayout.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import widgets.ToolbarBinding;

/** Views of activity_showcase. */
public final class ShowcaseBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout frameAds;
    public final FrameLayout frameBannerAds;
    public final ImageView icArrowLeft;
    public final ImageView icArrowRight;
    public final AppCompatImageView imgUrl;
    public final AppCompatImageView ivError;
    public final NestedScrollView nestedScrollViewDetail;
    /**
     * A binding rather than a view: the toolbar's own child views are reached through this
     * object's fields.
     */
    public final ToolbarBinding toolbar;
    public final TextView tvDescription;
    public final TextView tvNameItem;

    /**
     * Arguments are stored without lookup or null checks, so all of them must come from the same
     * inflated showcase layout, passed in the order the fields are declared.
     */
    public ShowcaseBinding(ConstraintLayout root, FrameLayout frameAds, FrameLayout frameBannerAds, ImageView icArrowLeft, ImageView icArrowRight, AppCompatImageView imgUrl, AppCompatImageView ivError, NestedScrollView nestedScrollViewDetail, ToolbarBinding toolbar, TextView tvDescription, TextView tvNameItem) {
        this.root = root;
        this.frameAds = frameAds;
        this.frameBannerAds = frameBannerAds;
        this.icArrowLeft = icArrowLeft;
        this.icArrowRight = icArrowRight;
        this.imgUrl = imgUrl;
        this.ivError = ivError;
        this.nestedScrollViewDetail = nestedScrollViewDetail;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.tvNameItem = tvNameItem;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout
     * methods without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
