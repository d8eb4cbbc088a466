package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_app_update, the home screen's update dialog. ivWhatNew is the what's-new icon and
 * tvContent the update text that it opens and closes.
 */
public class DialogAppUpdateBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView btnCancel;
    public final TextView btnSubmit;
    public final View ivWhatNew;
    public final View tvContent;

    public DialogAppUpdateBinding(ConstraintLayout root, TextView btnCancel, TextView btnSubmit, ImageView ivWhatNew, TextView tvContent) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.ivWhatNew = ivWhatNew;
        this.tvContent = tvContent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
