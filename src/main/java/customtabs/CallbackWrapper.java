package customtabs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.browser.customtabs.CustomTabsCallback;

import app.tasks.ForegroundTask;

/** Hands a Custom Tabs session's events to the app's callback on the main thread. */
public final class CallbackWrapper {
    public final CustomTabsCallback callback;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public CallbackWrapper(CustomTabsCallback callback) {
        this.callback = callback;
    }

    public final void onActivityResized(int height, int width, Bundle extras) {
        this.handler.post(new ForegroundTask(this, height, width, extras));
    }
}
