/*
 * Applies a worker's ForegroundInfo on a background thread. It checks the stored state of the
 * work, tells the processor to start foreground for that id, then sends a notify intent to the
 * system foreground service. The result future is completed with null on success or when it was
 * already cancelled, and with the thrown exception otherwise.
 */
package app.work.foreground;

import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;
import androidx.work.WorkInfo;
import androidx.work.impl.Processor;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.UUID;

public final class NotificationUpdateRunnable implements Runnable {
    public final SettableFuture result;
    public final ForegroundInfo foregroundInfo;
    public final WorkForegroundUpdater foregroundUpdater;
    public final Context context;
    public final UUID id;
    
    public NotificationUpdateRunnable(final WorkForegroundUpdater foregroundUpdater, final SettableFuture result, final UUID id, final ForegroundInfo foregroundInfo, final Context context) {
        this.foregroundUpdater = foregroundUpdater;
        this.result = result;
        this.id = id;
        this.foregroundInfo = foregroundInfo;
        this.context = context;
    }
    
    @Override
    public final void run() {
        try {
            // A cancelled result skips the update, and the set(null) below then has no effect on
            // it.
            if (!this.result.isCancelled()) {
                final String uuid = this.id.toString();
                // Reads the work's state from the work database, keyed by the id string.
                final WorkInfo.State state = this.foregroundUpdater.workSpecDao.getState(uuid);
                // No state, or a finished one, is rejected as a worker that has already returned
                // its Result.
                if (state == null || state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // The processor is told first, and the intent then carries the same id and info to
                // SystemForegroundDispatcher's service.
                final ForegroundProcessor notificationManager = this.foregroundUpdater.notificationManager;
                ((Processor)notificationManager).startForeground(uuid, this.foregroundInfo);
                final Context context = this.context;
                final ForegroundInfo foregroundInfo = this.foregroundInfo;
                final Intent notifyIntent = SystemForegroundDispatcher.createNotifyIntent(context, uuid, foregroundInfo);
                context.startService(notifyIntent);
            }
            this.result.set(null);
        }
        catch (Throwable e) {
            // Any failure, including the state check above, fails the result that ForegroundTask
            // chained into the owner's completer.
            this.result.setException(e);
        }
    }
}
