// Stand-in for the Vungle SDK's ad presenter: only the dialog-dismiss hook that the listener app.settings.PreferencesDismissListener calls; it notes that the presenter's dialog was dismissed.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public final class g_2 {
    public boolean dialogDismissed;

    public static void b(g_2 presenter, DialogInterface dialog) {
        presenter.dialogDismissed = true;
    }
}
