package threads;

import android.os.Process;

/** A thread that runs its task at background priority, a little raised. */
public final class WorkerThread extends Thread {
    public WorkerThread(Runnable task) {
        super(task);
    }

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
        super.run();
    }
}
