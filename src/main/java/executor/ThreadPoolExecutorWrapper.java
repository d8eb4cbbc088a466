/*
 * Adapts a ThreadPoolExecutor to ExecutorService and AutoCloseable so the pool can be used in
 * try-with-resources. Every other service method forwards straight to the wrapped pool. close
 * starts a graceful shutdown, then blocks until the pool terminates, switching to shutdownNow
 * after the first interrupt and restoring the interrupt flag at the end.
 */
package executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ThreadPoolExecutorWrapper implements ExecutorService, AutoCloseable {

    public static volatile int activeCount;
    public static final long SHUTDOWN_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10L);
    public final ThreadPoolExecutor delegate;

    public ThreadPoolExecutorWrapper(ThreadPoolExecutor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void close() {
        // Follows the ExecutorService close rule that the common pool is left running.
        if ((ExecutorService) this == ForkJoinPool.commonPool()) {
            return;
        }
        ThreadPoolExecutor delegate = this.delegate;
        boolean terminated = delegate.isTerminated();
        // An already terminated pool needs no shutdown; otherwise shutdown stops new submissions
        // while queued tasks still run.
        if (!terminated) {
            shutdown();
            boolean interrupted = false;
            // Waits in one-day slices and loops because awaitTermination returns false on timeout
            // and throws when interrupted; the method returns only once the pool has terminated.
            while (!terminated) {
                try {
                    terminated = delegate.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException ignored) {
                    // Only the first interrupt calls shutdownNow to interrupt running tasks and
                    // drop queued ones; later interrupts just continue the wait.
                    if (!interrupted) {
                        shutdownNow();
                        interrupted = true;
                    }
                }
            }
            // The interrupt caught above was consumed, so the flag is set again for callers to
            // see.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public final List invokeAll(Collection tasks) throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @Override
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        return delegate.invokeAny(tasks);
    }

    @Override
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable task) {
        return delegate.submit(task);
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        return delegate.submit(task, result);
    }

    @Override
    public final Future submit(Callable task) {
        return delegate.submit(task);
    }
}
