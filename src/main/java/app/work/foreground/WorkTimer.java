/*
 * Keeps one timeout per work spec id on a single scheduled thread. startTimer replaces any earlier
 * entry for the id, records a TimeoutTask and its listener, and schedules the task. stopTimer
 * drops both map entries. Both methods change the maps only while holding lock.
 */
package app.work.foreground;

import androidx.work.Logger;

import androidx.work.impl.utils.WorkTimer.TimeLimitExceededListener;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WorkTimer {
    public static final String TAG;
    public final Object lock;
    public final ScheduledExecutorService executor;
    public final HashMap listeners;
    public final HashMap timerTasks;
    
    static {
        TAG = Logger.tagWithPrefix("WorkTimer");
    }
    
    public WorkTimer() {
        final WorkTimerThreadFactory threadFactory = new WorkTimerThreadFactory();
        threadFactory.threadCount = 0;
        this.timerTasks = new HashMap();
        this.listeners = new HashMap();
        this.lock = new Object();
        this.executor = Executors.newSingleThreadScheduledExecutor(threadFactory);
    }

    public final void startTimer(final String workSpecId, final TimeLimitExceededListener listener) {
        synchronized (this.lock) {
            Logger.get().debug(WorkTimer.TAG, "Starting timer for " + workSpecId);
            // Clearing first means a repeated start for an id leaves only the newest task and
            // listener in the maps.
            this.stopTimer(workSpecId);
            final TimeoutTask timeoutTask = new TimeoutTask(this, workSpecId);
            this.timerTasks.put(workSpecId, timeoutTask);
            this.listeners.put(workSpecId, listener);
            // 600000 ms is ten minutes after the start call.
            this.executor.schedule(timeoutTask, 600000L, TimeUnit.MILLISECONDS);
        }
    }
    
    public final void stopTimer(final String workSpecId) {
        synchronized (this.lock) {
            // The listener is removed only when a task was registered for the id.
            if (this.timerTasks.remove(workSpecId) != null) {
                Logger.get().debug(WorkTimer.TAG, "Stopping timer for " + workSpecId);
                this.listeners.remove(workSpecId);
            }
        }
    }
}
