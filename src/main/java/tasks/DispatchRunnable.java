package tasks;

import android.os.StrictMode;

import executor.NamedThreadFactory;

/**
 * Runs a task on a NamedThreadFactory's thread (kind 12): network calls are forbidden there when
 * the factory asks it (its daemon flag), and a Throwable goes to the factory's strategy.
 */
public final class DispatchRunnable implements Runnable {
    public final NamedThreadFactory factory;
    public final boolean flag;
    public final Runnable task;
    public final int kind;

    public DispatchRunnable(NamedThreadFactory factory, boolean flag, Runnable task, int kind) {
        this.factory = factory;
        this.flag = flag;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.factory.daemon) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }
        try {
            this.task.run();
        } catch (Throwable t) {
            this.factory.exceptionHandler.handle(t);
        }
    }
}
