package app.work.foreground;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;

import binding.ParentWithChildBinding;
import common.NativeAdListenerBase;
import executor.TaskExecutor;
import launcher.WorkLauncher;
import app.tasks.ForegroundNotifier;

/**
 * Holds what NotificationUpdateRunnable needs: the executor it is posted to, the notifier, and the
 * object used for state lookups.
 */
public final class WorkForegroundUpdater {
    public final TaskExecutor taskExecutor;
    public final ForegroundNotifier notificationManager;
    public final ParentWithChildBinding workSpecDao;
    
    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }
    
    public WorkForegroundUpdater(final WorkDatabase workDatabase, final WorkLauncher notificationManager, final NativeAdListenerBase taskExecutor) {
        this.notificationManager = notificationManager;
        this.taskExecutor = taskExecutor;
        // The state check in NotificationUpdateRunnable reads through this object.
        this.workSpecDao = workDatabase.n();
    }
}
