/*
 * Stores the work database and the task executor alongside a prefixed log tag, with no further
 * behavior in this class.
 */
package app.work.foreground;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

public final class WorkProgressUpdater {
    /**
     * Built once in the static block with the library's tag prefix.
     */
    public static final String TAG;
    public final TaskExecutor taskExecutor;
    public final WorkDatabase database;
    
    static {
        TAG = Logger.tagWithPrefix("WorkProgressUpdater");
    }
    
    public WorkProgressUpdater(final WorkDatabase database, final WorkManagerTaskExecutor taskExecutor) {
        this.database = database;
        this.taskExecutor = taskExecutor;
    }
}
