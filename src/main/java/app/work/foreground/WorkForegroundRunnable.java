/*
 * Decides whether expedited work needs its ForegroundInfo before it runs, and when it does,
 * schedules the two ForegroundTask steps on the main thread. Callers wait on completer. It ends
 * with null when nothing is needed, or once the notification update started by ForegroundTask mode
 * 1 finishes or fails.
 */
package app.work.foreground;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Logger;

import androidx.core.os.BuildCompat;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

public final class WorkForegroundRunnable implements Runnable {
    public static final String TAG = Logger.tagWithPrefix("WorkForegroundRunnable");
    public final Context context;
    /**
     * Set directly on the early path below, otherwise through setFuture in ForegroundTask mode 1.
     */
    public final SettableFuture completer;
    public final TaskExecutor taskExecutor;
    public final WorkSpec workSpec;
    public final ListenableWorker worker;
    public final WorkForegroundUpdater foregroundUpdater;
    
    public WorkForegroundRunnable(final Context context, final WorkSpec workSpec, final ListenableWorker worker, final WorkForegroundUpdater foregroundUpdater, final WorkManagerTaskExecutor taskExecutor) {
        this.completer = SettableFuture.create();
        this.context = context;
        this.workSpec = workSpec;
        this.worker = worker;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
    }
    
    @Override
    public final void run() {
        // Non-expedited work, or any work from Android 12 on, completes with null and never asks
        // the worker for ForegroundInfo.
        if (!this.workSpec.expedited || BuildCompat.isAtLeastS()) {
            this.completer.set(null);
            return;
        }
        // Shared by both steps: mode 0 fills it with the worker's future and mode 1 listens on it.
        final SettableFuture result = SettableFuture.create();
        final WorkManagerTaskExecutor taskExecutor = (WorkManagerTaskExecutor)this.taskExecutor;
        taskExecutor.getMainThreadExecutor().execute(new ForegroundTask(this, result, 0));
        // The listener fires only when this future completes. So mode 1 runs after mode 0 has
        // chained the worker's future and that future is done, on the same main thread executor.
        result.addListener(new ForegroundTask(this, result, 1), taskExecutor.getMainThreadExecutor());
    }
}
