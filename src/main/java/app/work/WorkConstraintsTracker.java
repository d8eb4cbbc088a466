package app.work;

import android.content.Context;

import androidx.work.n_2;

import app.ads.tracking.AdViewLoader;
import app.ads.tracking.BatteryChargingTracker;
import app.ads.tracking.BatteryNotLowTracker;
import app.ads.tracking.NetworkStateTracker;
import app.ads.tracking.StorageNotLowTracker;
import app.work.executor.TaskExecutor;

import constraints.ConstraintController;
import constraints.ConstraintListener;
import constraints.NetworkMeteredController;
import constraints.NetworkNotRoamingController;
import constraints.TrackerConstraintController;

import java.util.ArrayList;
import java.util.Collection;

public final class WorkConstraintsTracker implements ConstraintListener {
    public static final String TAG = n_2.k("WorkConstraintsTracker");
    public final ConstraintsCallback listener;
    public final Object lock;
    public final ConstraintController[] controllers;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, ConstraintsCallback listener) {
        Context applicationContext = context.getApplicationContext();
        this.listener = listener;
        this.controllers = new ConstraintController[]{new TrackerConstraintController((BatteryChargingTracker) AdViewLoader.getInstance(applicationContext, taskExecutor).batteryChargingTracker, 0), new TrackerConstraintController((BatteryNotLowTracker) AdViewLoader.getInstance(applicationContext, taskExecutor).batteryNotLowTracker, 1), new TrackerConstraintController((StorageNotLowTracker) AdViewLoader.getInstance(applicationContext, taskExecutor).storageNotLowTracker, 4), new TrackerConstraintController((NetworkStateTracker) AdViewLoader.getInstance(applicationContext, taskExecutor).networkTracker, 2), new TrackerConstraintController((NetworkStateTracker) AdViewLoader.getInstance(applicationContext, taskExecutor).networkTracker, 3), new NetworkNotRoamingController((NetworkStateTracker) AdViewLoader.getInstance(applicationContext, taskExecutor).networkTracker), new NetworkMeteredController((NetworkStateTracker) AdViewLoader.getInstance(applicationContext, taskExecutor).networkTracker)};
        this.lock = new Object();
    }

    // Returns true when no controller constrains the given work spec.
    public final boolean isConstrained(String workSpecId) {
        synchronized (this.lock) {
            for (ConstraintController constraintController : this.controllers) {
                Object obj = constraintController.currentState;
                if (obj != null && constraintController.isConstraintMet(obj) && constraintController.workSpecIds.contains(workSpecId)) {
                    n_2.i().c(TAG, "Work " + workSpecId + " constrained by " + constraintController.getClass().getSimpleName());
                    return false;
                }
            }
            return true;
        }
    }

    public final void replaceWorkSpecs(Collection list) {
        synchronized (this.lock) {
            for (ConstraintController constraintController : this.controllers) {
                ConstraintListener constraintListener = constraintController.listener;
                if (constraintListener != null) {
                    constraintController.listener = null;
                    constraintController.notifyConstraintsChanged(null, constraintController.currentState);
                }
            }
            for (ConstraintController constraintController2 : this.controllers) {
                constraintController2.track(list);
            }
            for (ConstraintController constraintController3 : this.controllers) {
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
                if (!arrayList.isEmpty()) {
                    arrayList.clear();
                    constraintController.tracker.removeListener(constraintController);
                }
            }
        }
    }
}
