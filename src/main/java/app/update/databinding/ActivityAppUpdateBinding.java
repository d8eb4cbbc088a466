package app.update.databinding;

import android.view.View;
import android.widget.TextView;

/** The update prompt's binding as the update actions read it: the what's-new text and its icon. */
public abstract class ActivityAppUpdateBinding {
    public final TextView whatsNewText;
    public final View whatsNewIcon;

    protected ActivityAppUpdateBinding(TextView whatsNewText, View whatsNewIcon) {
        this.whatsNewText = whatsNewText;
        this.whatsNewIcon = whatsNewIcon;
    }
}
