/*
 * Checks that WorkConstraintsTracker reports network changes for a work spec that requires a
 * CONNECTED network. The spec is handed to the tracker, then new network states are pushed through
 * the network state tracker reached via Trackers.getInstance. Each change must end in a callback
 * report: "ready" with the ids when connected, "waiting" when not. isConstrained must follow the
 * same state for the spec's id. Tasks run inline on the test thread, and the main looper is idled
 * after each change.
 */
package constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.work.WorkConstraintsTracker;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WorkConstraintsTrackerTest {

    @Test
    public void networkChangeReportsWorkReadyOrNot() {
        Context context = RuntimeEnvironment.getApplication();
        // Runnable::run executes tracker work inline, so only tasks posted to the main looper need
        // idling.
        WorkManagerTaskExecutor executor = new WorkManagerTaskExecutor(Runnable::run);
        // Reports are kept as text with the id list, so "ready [upload]" encodes both the kind of
        // callback and the ids.
        List<String> reports = new ArrayList<>();
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(context, executor, new WorkConstraintsCallback() {
            @Override
            public void onAllConstraintsMet(List<String> ids) {
                reports.add("ready " + ids);
            }

            @Override
            public void onAllConstraintsNotMet(List<String> ids) {
                reports.add("waiting " + ids);
            }
        });
        WorkSpec spec = new WorkSpec("upload", "UploadWorker");
        spec.constraints = new Constraints();
        spec.constraints.setRequiredNetworkType(NetworkType.CONNECTED);
        // Replacing the specs is what makes the tracker watch the network for this CONNECTED
        // requirement.
        tracker.replaceWorkSpecs(Collections.singletonList(spec));

        // The NetworkState arguments are connected, validated, metered and not-roaming; CONNECTED
        // needs only the first, so true makes the spec ready.
        Trackers.getInstance(context, executor).getNetworkStateTracker().setState(new NetworkState(true, true, false, true));
        shadowOf(Looper.getMainLooper()).idle();
        // Only the last report is checked, so any earlier report, such as one made when the specs
        // were replaced, does not affect the result.
        assertEquals("ready [upload]", reports.get(reports.size() - 1));
        // For this tracker isConstrained returns true while the spec's constraints are all met.
        assertTrue(tracker.isConstrained("upload"));

        // Dropping the connected flag to false must flip the spec to waiting and make
        // isConstrained false.
        Trackers.getInstance(context, executor).getNetworkStateTracker().setState(new NetworkState(false, false, false, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("waiting [upload]", reports.get(reports.size() - 1));
        assertFalse(tracker.isConstrained("upload"));
    }
}
