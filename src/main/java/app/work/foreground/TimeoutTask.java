package app.work.foreground;

import androidx.work.Logger;
import androidx.work.impl.utils.WorkTimer.TimeLimitExceededListener;

/**
 * Fires one key's timeout: the key's entries leave the timer, and its listener is told. A key
 * that was stopped meanwhile is no longer held, and nothing is told.
 */
public final class TimeoutTask implements Runnable {
    public final WorkTimer timer;
    public final String workSpecId;

    public TimeoutTask(WorkTimer timer, String workSpecId) {
        this.timer = timer;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        synchronized (this.timer.lock) {
            if (this.timer.timerTasks.remove(this.workSpecId) != null) {
                TimeLimitExceededListener listener = (TimeLimitExceededListener) this.timer.listeners.remove(this.workSpecId);
                if (listener != null) {
                    listener.onTimeLimitExceeded(this.workSpecId);
                }
            } else {
                Logger.get().debug(WorkTimer.TAG, "Timer with " + this.workSpecId + " is already marked as complete.");
            }
        }
    }
}
