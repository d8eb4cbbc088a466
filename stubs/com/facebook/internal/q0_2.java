// Stand-in for the Facebook SDK's web dialog (obfuscated q0_2; the SDK is not in the build): a Dialog its close button cancels.
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

public class q0_2 extends Dialog {
    public q0_2(Context context) {
        super(context);
    }
}
