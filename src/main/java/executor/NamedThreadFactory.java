/*
 * Creates pool threads with readable names, wrapping each submitted Runnable in a DispatchRunnable
 * that is run by a new WorkerThread. An atomic counter numbers the threads in the order they are
 * made.
 */
package executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy;

import tasks.DispatchRunnable;

import threads.WorkerThread;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Starts at 0, so threads are named glide-NAME-thread-0, then -1, and so on; being atomic,
     * concurrent newThread calls never share a number.
     */
    public final AtomicInteger threadCount = new AtomicInteger();
    public final PlainThreadFactory factory;
    public final String name;
    public final UncaughtThrowableStrategy exceptionHandler;
    public final boolean daemon;

    public NamedThreadFactory(PlainThreadFactory factory, String name, boolean daemon) {
        this.factory = factory;
        this.name = name;
        this.exceptionHandler = UncaughtThrowableStrategy.DEFAULT;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // The task is wrapped together with this factory before any thread exists, so the thread
        // runs the wrapper rather than r itself.
        DispatchRunnable wrapped = new DispatchRunnable(this, false, r, 12);
        // null check on the factory
        factory.getClass();
        Thread thread = new WorkerThread(wrapped);
        thread.setName("glide-" + name + "-thread-" + threadCount.getAndIncrement());
        return thread;
    }
}
