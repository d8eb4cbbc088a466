package dialogs;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import support.DialogAppUpdateBinding;

/** The home screen's name for the dialog_app_update binding. */
public final class AppUpdateDialogBinding extends DialogAppUpdateBinding {
    public AppUpdateDialogBinding(ConstraintLayout root, TextView btnCancel, TextView btnSubmit, ImageView ivWhatNew, TextView tvContent) {
        super(root, btnCancel, btnSubmit, ivWhatNew, tvContent);
    }
}
