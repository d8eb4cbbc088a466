package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_app_update, the home screen's update dialog. iconView is the what's-new icon and
 * textView the update text that it opens and closes.
 */
public class ViewPair implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView btnCancel;
    public final TextView btnSubmit;
    public final View iconView;
    public final View textView;

    public ViewPair(ConstraintLayout root, TextView btnCancel, TextView btnSubmit, ImageView ivWhatNew, TextView tvContent) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.iconView = ivWhatNew;
        this.textView = tvContent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
