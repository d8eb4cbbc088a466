/*
 * Checks that NamedThreadFactory wraps a plain factory so each thread gets a prefixed, counted
 * name and still runs its task. It also checks that a pool built on that factory finishes its work
 * and shuts down through ThreadPoolExecutorWrapper.
 */
package executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NamedThreadFactoryTest {

    @Test
    public void namesAndRunsItsThreads() throws Exception {
        NamedThreadFactory factory = new NamedThreadFactory(new PlainThreadFactory(), "source", false);
        AtomicReference<String> ranOn = new AtomicReference<>();
        // The first thread gets index 0 and the second index 1, so the counter advances when a
        // thread is created, not when it starts. The name is read inside the task, which proves
        // the wrapped runnable really runs on that thread.
        Thread first = factory.newThread(() -> ranOn.set(Thread.currentThread().getName()));
        assertEquals("glide-source-thread-1", factory.newThread(() -> { }).getName());
        first.start();
        first.join();
        assertEquals("glide-source-thread-0", ranOn.get());

        ThreadPoolExecutorWrapper pool = new ThreadPoolExecutorWrapper(
                new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), factory));
        Future<?> task = pool.submit(() -> { });
        // Done and terminated are asserted straight after close with no separate await, so close
        // is expected to wait for the queued task.
        pool.close();
        assertTrue(task.isDone() && pool.isTerminated());
    }
}
