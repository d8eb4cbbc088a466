package constraints;

import androidx.work.Logger;

import h3.i_2;

import java.util.ArrayList;

/**
 * Tracks the work specs that share one constraint and reports them to a listener. Subclasses
 * decide which specs are eligible and how a tracker state is judged.
 */
public abstract class ConstraintController {
    public Object currentState;
    public ConstraintListener listener;
    public final ArrayList workSpecIds = new ArrayList();
    public final f3.d_2 tracker;

    public ConstraintController(f3.d_2 trackerRegistry) {
        this.tracker = trackerRegistry;
    }

    public final void track(Iterable iterable) {
        // The id list is rebuilt on every call, so specs missing from the new iterable stop being
        // tracked.
        this.workSpecIds.clear();
        for (i_2 workSpec : (Iterable<i_2>) iterable) {
            if (isWorkSpecEligible(workSpec)) {
                this.workSpecIds.add(workSpec.a);
            }
        }
        // With no eligible specs, this controller unregisters itself from the tracker.
        if (this.workSpecIds.isEmpty()) {
            this.tracker.b(this);
        } else {
            f3.d_2 trackerRegistry = this.tracker;
            synchronized (trackerRegistry.c) {
                // add returns false for a controller that is already registered, so a repeat call
                // skips the initial read and notification.
                if (trackerRegistry.d.add(this)) {
                    // Only the first registrant reads the initial state and starts the tracker.
                    // Later registrants copy the cached state e_3.
                    if (trackerRegistry.d.size() == 1) {
                        trackerRegistry.e_3 = trackerRegistry.a();
                        Logger.get().c(f3.d_2.f, String.format("%s: initial state = %s", trackerRegistry.getClass().getSimpleName(), trackerRegistry.e_3));
                        trackerRegistry.d();
                    }
                    Object obj = trackerRegistry.e_3;
                    this.currentState = obj;
                    notifyConstraintsChanged(this.listener, obj);
                }
            }
        }
        // Runs even when the block above already notified, so the listener can receive the same
        // state twice.
        notifyConstraintsChanged(this.listener, this.currentState);
    }

    public final void notifyConstraintsChanged(ConstraintListener constraintListener, Object obj) {
        // Nothing is reported while no specs are tracked or no listener is set.
        if (!this.workSpecIds.isEmpty() && constraintListener != null) {
            // A known state for which isConstraintMet is false sends f only the ids that a()
            // accepts. A null state, or one that is met, sends every tracked id to e.
            if (obj != null && !isConstraintMet(obj)) {
                ArrayList arrayList = this.workSpecIds;
                d3.c_2 workConstraintsTracker = (d3.c_2) constraintListener;
                // Both callbacks run under the tracker's lock c.
                synchronized (workConstraintsTracker.c) {
                    ArrayList metIds = new ArrayList();
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        String str = (String) arrayList.get(i);
                        if (workConstraintsTracker.a(str)) {
                            Logger.get().c(d3.c_2.d, "Constraints met for " + str);
                            metIds.add(str);
                        }
                    }
                    d3.b_2 constraintsCallback = workConstraintsTracker.a;
                    if (constraintsCallback != null) {
                        constraintsCallback.f(metIds);
                    }
                }
                return;
            }
            ArrayList arrayList = this.workSpecIds;
            d3.c_2 workConstraintsTracker = (d3.c_2) constraintListener;
            synchronized (workConstraintsTracker.c) {
                d3.b_2 constraintsCallback = workConstraintsTracker.a;
                if (constraintsCallback != null) {
                    constraintsCallback.e(arrayList);
                }
            }
        }
    }

    public abstract boolean isConstraintMet(Object obj);

    public abstract boolean isWorkSpecEligible(i_2 workSpec);
}
