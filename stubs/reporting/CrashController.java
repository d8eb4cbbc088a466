// Stand-in for Firebase Crashlytics: the crash controller; sending cached and queued reports completes at once and is counted.
package reporting;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class CrashController {
    public final ReportCoordinator reportCoordinator = new ReportCoordinator();
    public final Worker worker = new Worker();
    public int cachedSends;

    public static Task<Void> sendCachedReports(CrashController controller) {
        controller.cachedSends++;
        return Tasks.forResult(null);
    }

    public static final class ReportCoordinator {
        public int queuedSends;

        public Task<Void> sendQueued(String sessionId, Executor executor) {
            queuedSends++;
            return Tasks.forResult(null);
        }
    }

    public static final class Worker {
        public Executor executor = Runnable::run;
    }
}
