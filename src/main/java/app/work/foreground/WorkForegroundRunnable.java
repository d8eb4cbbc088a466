package app.work.foreground;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Logger;

import common.NativeAdListenerBase;
import executor.BackgroundExecutor;
import executor.TaskExecutor;
import futures.ResultFuture;
import model.WorkSpec;
import threading.MainThreadCheck;

public final class WorkForegroundRunnable implements Runnable {
    public static final String TAG = Logger.tagWithPrefix("WorkForegroundRunnable");
    public final Context context;
    public final ResultFuture completer;
    public final TaskExecutor taskExecutor;
    public final WorkSpec workSpec;
    public final ListenableWorker worker;
    public final WorkForegroundUpdater foregroundUpdater;
    
    public WorkForegroundRunnable(final Context context, final WorkSpec workSpec, final ListenableWorker worker, final WorkForegroundUpdater foregroundUpdater, final NativeAdListenerBase taskExecutor) {
        this.completer = new ResultFuture();
        this.context = context;
        this.workSpec = workSpec;
        this.worker = worker;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
    }
    
    @Override
    public final void run() {
        // Non-important work, or a call on the main thread, completes with null and never asks the
        // worker for ForegroundInfo.
        if (!this.workSpec.important || MainThreadCheck.isMainThread()) {
            this.completer.set(null);
            return;
        }
        final ResultFuture result = new ResultFuture();
        final NativeAdListenerBase taskExecutor = (NativeAdListenerBase)this.taskExecutor;
        ((BackgroundExecutor)taskExecutor.backgroundExecutor).execute(new ForegroundTask(this, result, 0));
        result.addListener(new ForegroundTask(this, result, 1), (BackgroundExecutor)taskExecutor.backgroundExecutor);
    }
}
