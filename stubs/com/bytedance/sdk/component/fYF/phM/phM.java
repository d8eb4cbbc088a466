// Stand-in for Pangle's handler-thread keeper (com.bytedance.sdk.component.fYF.phM.phM): one shared
// instance that ends the thread behind a handler.
package com.bytedance.sdk.component.fYF.phM;

import android.os.Handler;

public final class phM {
    private static final phM INSTANCE = new phM();

    public static phM phM() {
        return INSTANCE;
    }

    /** Quits the looper of the handler's thread once its queued messages are done. */
    public void phM(Handler handler) {
        handler.removeCallbacksAndMessages(null);
        handler.getLooper().quitSafely();
    }
}
