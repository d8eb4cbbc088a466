/*
 * Holds what NotificationUpdateRunnable needs to apply a ForegroundInfo: the executor whose
 * background thread it runs on, the processor it calls startForeground on, and the WorkSpecDao it
 * uses for state checks.
 */
package app.work.foreground;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;

import androidx.work.impl.Processor;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

public final class WorkForegroundUpdater {
    public final TaskExecutor taskExecutor;
    public final ForegroundProcessor notificationManager;
    public final WorkSpecDao workSpecDao;
    
    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }
    
    public WorkForegroundUpdater(final WorkDatabase workDatabase, final Processor notificationManager, final WorkManagerTaskExecutor taskExecutor) {
        this.notificationManager = notificationManager;
        this.taskExecutor = taskExecutor;
        // The DAO is fetched from the database once here and reused for every update.
        this.workSpecDao = workDatabase.workSpecDao();
    }
}
