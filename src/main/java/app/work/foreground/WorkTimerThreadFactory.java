/*
 * Wraps Executors' default thread factory and changes only the name of each thread it makes.
 */
package app.work.foreground;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Names the work timer's threads WorkManager-WorkTimer-thread-0, -1, ... */
public final class WorkTimerThreadFactory implements ThreadFactory {
    public int threadCount;

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = Executors.defaultThreadFactory().newThread(r);
        // Post-increment, so the first thread gets suffix 0 and each later thread gets the next
        // number.
        thread.setName("WorkManager-WorkTimer-thread-" + this.threadCount++);
        return thread;
    }
}
