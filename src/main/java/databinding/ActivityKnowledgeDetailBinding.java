/*
 * Holds the four views of the tip detail layout, handed in already found and kept for the
 * binding's lifetime.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of activity_knowledge_detail. */
public final class ActivityKnowledgeDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout frameBannerAds;
    public final AppCompatImageView ivBack;
    public final TextView tvContent;

    /**
     * Distinct parameter types let the compiler catch arguments in the wrong order; nulls pass
     * through unchecked.
     */
    public ActivityKnowledgeDetailBinding(ConstraintLayout root, FrameLayout frameBannerAds, AppCompatImageView ivBack, TextView tvContent) {
        this.root = root;
        this.frameBannerAds = frameBannerAds;
        this.ivBack = ivBack;
        this.tvContent = tvContent;
    }

    /**
     * Returns root, the first constructor argument, as a ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
