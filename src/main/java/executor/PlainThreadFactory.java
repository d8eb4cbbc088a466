/*
 * Thread factory that puts each Runnable in a new WorkerThread with no naming or other setup.
 */
package executor;

import java.util.concurrent.ThreadFactory;

import threads.WorkerThread;

public final class PlainThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        return new WorkerThread(r);
    }
}
