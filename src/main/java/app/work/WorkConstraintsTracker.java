/*
 * Groups seven WorkManager constraint controllers behind one lock: battery-charging,
 * battery-not-low and storage-not-low trackers, plus four controllers over the network state
 * tracker. It forwards their changes to a WorkConstraintsCallback. replaceWorkSpecs swaps the set
 * of tracked work specs, reset stops tracking, and isConstrained asks whether any controller
 * currently holds back a given spec.
 */
package app.work;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import constraints.ConstraintController;
import constraints.ConstraintListener;
import constraints.NetworkMeteredController;
import constraints.NetworkNotRoamingController;
import constraints.TrackerConstraintController;

import java.util.ArrayList;
import java.util.Collection;

public final class WorkConstraintsTracker implements ConstraintListener {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    public final WorkConstraintsCallback listener;
    public final Object lock;
    public final ConstraintController[] controllers;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback listener) {
        Context applicationContext = context.getApplicationContext();
        this.listener = listener;
        // The array order is the order isConstrained checks in, so its debug log names the first
        // controller that matches.
        this.controllers = new ConstraintController[]{new TrackerConstraintController(Trackers.getInstance(applicationContext, taskExecutor).getBatteryChargingTracker(), 0), new TrackerConstraintController(Trackers.getInstance(applicationContext, taskExecutor).getBatteryNotLowTracker(), 1), new TrackerConstraintController(Trackers.getInstance(applicationContext, taskExecutor).getStorageNotLowTracker(), 4), new TrackerConstraintController(Trackers.getInstance(applicationContext, taskExecutor).getNetworkStateTracker(), 2), new TrackerConstraintController(Trackers.getInstance(applicationContext, taskExecutor).getNetworkStateTracker(), 3), new NetworkNotRoamingController(Trackers.getInstance(applicationContext, taskExecutor).getNetworkStateTracker()), new NetworkMeteredController(Trackers.getInstance(applicationContext, taskExecutor).getNetworkStateTracker())};
        this.lock = new Object();
    }

    // Returns true when no controller constrains the given work spec.
    public final boolean isConstrained(String workSpecId) {
        synchronized (this.lock) {
            for (ConstraintController constraintController : this.controllers) {
                Object state = constraintController.currentState;
                // A controller with no state yet is skipped, as is one whose specs do not include
                // this id.
                if (state != null && constraintController.isConstraintMet(state) && constraintController.workSpecIds.contains(workSpecId)) {
                    Logger.get().debug(TAG, "Work " + workSpecId + " constrained by " + constraintController.getClass().getSimpleName());
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Runs in three passes under the lock: it detaches and notifies each listening controller,
     * retracks all controllers with the new specs, and then reattaches this tracker. Controllers
     * therefore report here only once the new set is in place.
     */
    public final void replaceWorkSpecs(Collection workSpecs) {
        synchronized (this.lock) {
            for (ConstraintController constraintController : this.controllers) {
                if (constraintController.listener != null) {
                    constraintController.listener = null;
                    constraintController.notifyConstraintsChanged(null, constraintController.currentState);
                }
            }
            for (ConstraintController constraintController2 : this.controllers) {
                constraintController2.track(workSpecs);
            }
            for (ConstraintController constraintController3 : this.controllers) {
                // The identity check avoids a second notify for a controller that already points
                // at this tracker.
                if (constraintController3.listener != this) {
                    constraintController3.listener = this;
                    constraintController3.notifyConstraintsChanged(this, constraintController3.currentState);
                }
            }
        }
    }

    public final void reset() {
        synchronized (this.lock) {
            for (ConstraintController constraintController : this.controllers) {
                ArrayList arrayList = constraintController.workSpecIds;
                // Controllers with no specs are skipped, so removeListener runs only for those
                // that were tracking something.
                if (!arrayList.isEmpty()) {
                    arrayList.clear();
                    constraintController.tracker.removeListener(constraintController);
                }
            }
        }
    }
}
