/*
 * Tracks which work specs a subclass cares about and relays a constraint tracker's state for them
 * to a WorkConstraintsTracker. track rebuilds the id list from isWorkSpecEligible. It registers
 * with the tracker while that list is non-empty, unregisters when it empties, and then replays the
 * cached state. The tracker calls onConstraintChanged, which caches the new state and replays it
 * the same way. notifyConstraintsChanged picks a callback from isConstraintMet and runs it under
 * the WorkConstraintsTracker's lock.
 */
package constraints;

import androidx.work.Logger;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

import app.work.WorkConstraintsTracker;

import java.util.ArrayList;

public abstract class ConstraintController implements androidx.work.impl.constraints.ConstraintListener {
    /**
     * Last state the tracker delivered; null until the first onConstraintChanged, so a track call
     * made earlier reports with a null state.
     */
    public Object currentState;
    /**
     * Receives the relayed states; while it is null nothing is sent. notifyConstraintsChanged
     * casts it to WorkConstraintsTracker, so any other type fails with ClassCastException.
     */
    public ConstraintListener listener;
    public final ArrayList workSpecIds = new ArrayList();
    public final ConstraintTracker tracker;

    public ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public final void track(Iterable iterable) {
        // Cleared first so specs dropped from the new iterable, or no longer eligible, stop being
        // reported; a spec listed twice is added twice.
        this.workSpecIds.clear();
        for (WorkSpec workSpec : (Iterable<WorkSpec>) iterable) {
            if (isWorkSpecEligible(workSpec)) {
                this.workSpecIds.add(workSpec.id);
            }
        }
        if (this.workSpecIds.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            // A controller that is already registered is skipped; a new one gets the tracker's
            // state through onConstraintChanged.
            this.tracker.addListener(this);
        }
        // Once the list is empty this call sends nothing, because notifyConstraintsChanged does
        // nothing on an empty list.
        notifyConstraintsChanged(this.listener, this.currentState);
    }

    // The tracker reports each new state here.
    @Override
    public final void onConstraintChanged(Object state) {
        this.currentState = state;
        notifyConstraintsChanged(this.listener, state);
    }

    public final void notifyConstraintsChanged(ConstraintListener constraintListener, Object state) {
        if (!this.workSpecIds.isEmpty() && constraintListener != null) {
            // A known state for which isConstraintMet is false sends onAllConstraintsMet only the
            // ids that isConstrained accepts. A null state, or one that is met, sends every
            // tracked id to onAllConstraintsNotMet.
            if (state != null && !isConstraintMet(state)) {
                ArrayList arrayList = this.workSpecIds;
                WorkConstraintsTracker workConstraintsTracker = (WorkConstraintsTracker) constraintListener;
                // Both callbacks run under the tracker's lock.
                synchronized (workConstraintsTracker.lock) {
                    // A fresh list is built on each call, unlike the other branch, which passes
                    // workSpecIds itself to the callback.
                    ArrayList metIds = new ArrayList();
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        String workSpecId = (String) arrayList.get(i);
                        if (workConstraintsTracker.isConstrained(workSpecId)) {
                            Logger.get().debug(WorkConstraintsTracker.TAG, "Constraints met for " + workSpecId);
                            metIds.add(workSpecId);
                        }
                    }
                    WorkConstraintsCallback constraintsCallback = workConstraintsTracker.listener;
                    if (constraintsCallback != null) {
                        constraintsCallback.onAllConstraintsMet(metIds);
                    }
                }
                return;
            }
            ArrayList arrayList = this.workSpecIds;
            WorkConstraintsTracker workConstraintsTracker = (WorkConstraintsTracker) constraintListener;
            synchronized (workConstraintsTracker.lock) {
                WorkConstraintsCallback constraintsCallback = workConstraintsTracker.listener;
                if (constraintsCallback != null) {
                    constraintsCallback.onAllConstraintsNotMet(arrayList);
                }
            }
        }
    }

    public abstract boolean isConstraintMet(Object state);

    public abstract boolean isWorkSpecEligible(WorkSpec workSpec);
}
