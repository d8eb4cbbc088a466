package app.work.foreground;

import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;

import futures.CancelledFuture;
import futures.ResultFuture;
import launcher.WorkLauncher;
import app.tasks.ForegroundIntents;
import app.tasks.ForegroundNotifier;

import java.util.UUID;

public final class NotificationUpdateRunnable implements Runnable {
    public final ResultFuture result;
    public final ForegroundInfo foregroundInfo;
    public final WorkForegroundUpdater foregroundUpdater;
    public final Context context;
    public final UUID id;
    
    public NotificationUpdateRunnable(final WorkForegroundUpdater foregroundUpdater, final ResultFuture result, final UUID id, final ForegroundInfo foregroundInfo, final Context context) {
        this.foregroundUpdater = foregroundUpdater;
        this.result = result;
        this.id = id;
        this.foregroundInfo = foregroundInfo;
        this.context = context;
    }
    
    @Override
    public final void run() {
        try {
            // A cancelled result skips the state check and the notification, but still reaches
            // set(null).
            if (!(this.result.value instanceof CancelledFuture)) {
                final String uuid = this.id.toString();
                final int state = this.foregroundUpdater.workSpecDao.getState(uuid);
                // State 0, or any state a_2.b accepts, is rejected as a worker that has already
                // returned its Result.
                if (state == 0 || android.support.v4.media.session.a_2.b(state)) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                final ForegroundNotifier notificationManager = this.foregroundUpdater.notificationManager;
                ((WorkLauncher)notificationManager).notifyForeground(uuid, this.foregroundInfo);
                final Context context = this.context;
                final ForegroundInfo foregroundInfo = this.foregroundInfo;
                final Intent notifyIntent = ForegroundIntents.createNotifyIntent(context, uuid, foregroundInfo);
                context.startService(notifyIntent);
            }
            this.result.set(null);
        }
        catch (Throwable e) {
            this.result.setException(e);
        }
    }
}
