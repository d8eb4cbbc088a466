/*
 * Runs the two main-thread steps by which expedited work supplies its notification info. Mode 0
 * asks the worker for its ForegroundInfo and chains that future into a shared SettableFuture. Mode
 * 1 is added as that future's listener: it reads the info, starts a background notification
 * update, and completes the owner's completer with that update or with an exception.
 */
package app.work.foreground;

import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.Logger;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

/**
 * Mode 0 requests the worker's foreground info; any other mode applies the received info.
 */
public final class ForegroundTask implements Runnable {
    
    public final WorkForegroundRunnable owner;
    public final SettableFuture completer;
    public final int mode;
    
    public ForegroundTask(WorkForegroundRunnable workForegroundRunnable, SettableFuture resultFuture, int mode) {
        this.mode = mode;
        this.owner = workForegroundRunnable;
        this.completer = resultFuture;
    }
    
    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                final ListenableFuture foregroundInfoFuture = this.owner.worker.getForegroundInfoAsync();
                // setFuture mirrors the worker's future, so the mode 1 listener fires once the
                // worker answers.
                this.completer.setFuture(foregroundInfoFuture);
                return;
            }
            default: {
                final WorkForegroundRunnable owner = this.owner;
                final SettableFuture result = owner.completer;
                final ListenableWorker worker = owner.worker;
                final WorkSpec workSpec = owner.workSpec;
                try {
                    // Because this runs as the listener, get() does not block. It rethrows a
                    // failed or cancelled worker future, and the catch below passes that to the
                    // owner.
                    final ForegroundInfo foregroundInfo = (ForegroundInfo)this.completer.get();
                    if (foregroundInfo != null) {
                        Logger.get().debug(WorkForegroundRunnable.TAG, "Updating notification for " + workSpec.id);
                        worker.setRunInForeground(true);
                        final WorkForegroundUpdater foregroundUpdater = owner.foregroundUpdater;
                        final Context context = owner.context;
                        final UUID id = worker.getId();
                        final SettableFuture result2 = SettableFuture.create();
                        ((WorkManagerTaskExecutor)foregroundUpdater.taskExecutor).executeOnBackgroundThread(new NotificationUpdateRunnable(foregroundUpdater, result2, id, foregroundInfo, context));
                        // The owner's completer now follows the update and finishes when
                        // NotificationUpdateRunnable sets or fails result2.
                        result.setFuture(result2);
                        return;
                    }
                    // A null info is turned into a failure by the catch below.
                    throw new IllegalStateException("Worker was marked important (" + workSpec.id + ") but did not provide ForegroundInfo");
                }
                catch (Throwable e) {
                    result.setException(e);
                }
                return;
            }
        }
    }
}
