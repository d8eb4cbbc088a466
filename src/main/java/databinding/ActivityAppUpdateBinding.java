/*
 * Holds the update screen's views, which are handed in already found. It passes tvContent and
 * ivWhatNew on to the parent binding, so both classes refer to the same two views.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of activity_app_update; whatsNewText/whatsNewIcon are tvContent/ivWhatNew. */
public final class ActivityAppUpdateBinding extends app.update.databinding.ActivityAppUpdateBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView btnCancel;
    public final AppCompatButton btnSubmit;
    public final FrameLayout frAd;
    public final ImageView ivWhatNew;
    public final TextView tvContent;

    /**
     * btnCancel and tvContent are both TextViews, so swapping them compiles yet binds the wrong
     * views.
     */
    public ActivityAppUpdateBinding(ConstraintLayout root, TextView btnCancel, AppCompatButton btnSubmit, FrameLayout frAd, ImageView ivWhatNew, TextView tvContent) {
        super(tvContent, ivWhatNew);
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.frAd = frAd;
        this.ivWhatNew = ivWhatNew;
        this.tvContent = tvContent;
    }

    /**
     * Returns a ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
