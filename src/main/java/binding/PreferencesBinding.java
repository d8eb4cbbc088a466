package binding;

import android.view.View;

/** The settings binding as the rate-dialog dismiss listener reads it: rateBanner is the rate row. */
public abstract class PreferencesBinding {
    public final View rateBanner;

    protected PreferencesBinding(View rateBanner) {
        this.rateBanner = rateBanner;
    }
}
