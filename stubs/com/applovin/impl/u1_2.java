// Stand-in for an AppLovin SDK internal (not served here): the ad click handler that clicks.ClickHandler's
// other kind forwards to. The SDK's own click handling is not rebuilt; the forwarded click ends here.
package com.applovin.impl;

import android.app.Activity;
import android.view.View;

import com.applovin.impl.sdk.k;

public class u1_2 {
    public static void X(u1_2 handler, Activity activity, k sdk, View view) {
    }
}
