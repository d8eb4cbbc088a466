/*
 * Holds the views of the tips list layout, handed in already found and stored without checks.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Views of activity_knowledge. */
public final class ActivityKnowledgeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout frameBannerAds;
    public final AppCompatImageView ivBack;
    public final ProgressBar progressLoading;
    public final RecyclerView rvTipTrick;

    /**
     * Each parameter has its own type, so the compiler rejects arguments in the wrong order. No
     * null check is made, so a null view fails only when it is used.
     */
    public ActivityKnowledgeBinding(ConstraintLayout root, FrameLayout frameBannerAds, AppCompatImageView ivBack, ProgressBar progressLoading, RecyclerView rvTipTrick) {
        this.root = root;
        this.frameBannerAds = frameBannerAds;
        this.ivBack = ivBack;
        this.progressLoading = progressLoading;
        this.rvTipTrick = rvTipTrick;
    }

    /**
     * Typed as ConstraintLayout so callers avoid a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
