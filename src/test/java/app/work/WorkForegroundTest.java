/*
 * Exercises two WorkManager foreground helpers in isolation. First, NotificationUpdateRunnable
 * asks WorkForegroundUpdater to update a work's foreground notification. It uses a test
 * WorkDatabase and executors that run tasks inline, so each future is complete as soon as run
 * returns. For unfinished work the future completes with null and an ACTION_NOTIFY service intent
 * carries the work id. For SUCCEEDED work the future fails with an IllegalStateException. Second,
 * WorkTimer keeps a task and a listener per work id: stopping a timer removes both, and firing one
 * notifies only its own listener and removes its entries.
 */
package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.ForegroundInfo;
import androidx.work.WorkInfo;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import app.work.foreground.NotificationUpdateRunnable;
import app.work.foreground.WorkForegroundUpdater;
import app.work.foreground.WorkTimer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WorkForegroundTest {

    @Test
    public void foregroundUpdaterNotifiesForRunningWorkOnly() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Runnable::run executes every task on the calling thread, so nothing needs to be awaited
        // and result.get() below cannot block.
        WorkManagerTaskExecutor executor = new WorkManagerTaskExecutor(Runnable::run);
        // The true flag requests WorkManager's test database and the inline executor runs its
        // queries, so the spec inserted next is visible at once.
        WorkDatabase database = WorkDatabase.create(context, Runnable::run, true);
        WorkSpec spec = new WorkSpec(UUID.randomUUID().toString(), "SyncWorker");
        // The spec is inserted in its default state, which is not finished, so it is the case that
        // must lead to a notification.
        database.workSpecDao().insertWorkSpec(spec);
        Processor processor = new Processor(context, new Configuration.Builder().build(), executor, database, Collections.emptyList());
        WorkForegroundUpdater updater = new WorkForegroundUpdater(database, processor, executor);
        ForegroundInfo info = new ForegroundInfo(3, new Notification());

        SettableFuture result = SettableFuture.create();
        new NotificationUpdateRunnable(updater, result, UUID.fromString(spec.id), info, context).run();
        // A null result is how the future signals success here; a failure would surface from get
        // as an ExecutionException.
        assertNull(result.get());
        Intent notify = shadowOf(context).getNextStartedService();
        assertEquals("ACTION_NOTIFY", notify.getAction());
        assertEquals(spec.id, notify.getStringExtra("KEY_WORKSPEC_ID"));

        // Marking the same spec SUCCEEDED turns it into finished work, so the same call must now
        // fail instead of starting a service.
        database.workSpecDao().setState(WorkInfo.State.SUCCEEDED, spec.id);
        SettableFuture finished = SettableFuture.create();
        new NotificationUpdateRunnable(updater, finished, UUID.fromString(spec.id), info, context).run();
        try {
            finished.get();
            // The AssertionError is thrown only if get returns normally; it is not an
            // ExecutionException, so it escapes the catch and fails the test.
            throw new AssertionError("finished work was notified");
        } catch (ExecutionException e) {
            // The future wraps the failure in an ExecutionException, so the IllegalStateException
            // is checked as its cause.
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
    }

    @Test
    public void workTimerTellsTheListenerOfItsWorkOnly() throws Exception {
        WorkTimer timer = new WorkTimer();
        List<String> timedOut = new ArrayList<>();
        timer.startTimer("sync", timedOut::add);
        timer.startTimer("upload", timedOut::add);
        timer.stopTimer("upload");
        ((Runnable) timer.timerTasks.get("sync")).run();
        // Only "sync" may appear, because stopTimer removed the upload timer before anything
        // fired.
        assertEquals(Collections.singletonList("sync"), timedOut);
        // Both maps end empty: stopTimer removed the upload entries and firing the sync task
        // removed its own.
        assertTrue(timer.timerTasks.isEmpty() && timer.listeners.isEmpty());
        // A task submitted to the timer's executor reports the thread name, which shows that the
        // executor's thread factory names its first thread with index 0.
        assertEquals("WorkManager-WorkTimer-thread-0", timer.executor.submit(() -> Thread.currentThread().getName()).get());
    }
}
