/*
 * Logs a finished remote-config task under the tag MyApplicationTag: its result at debug level on
 * success, otherwise a warning with the task's exception.
 */
package common;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Completion listener of the Application's remote-config fetch and activate (kind 26): logs it. */
public final class ConfigCompleteListener implements OnCompleteListener {
    public final int kind;

    public ConfigCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful, because on a failed Task it throws.
            Log.d("MyApplicationTag", "Config params updated: " + task.getResult());
        } else {
            Log.w("MyApplicationTag", "Config fetch failed", task.getException());
        }
    }
}
