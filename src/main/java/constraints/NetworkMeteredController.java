package constraints;

import androidx.work.Logger;

import h3.i_2;

public final class NetworkMeteredController extends ConstraintController {
    static {
        Logger.tagWithPrefix("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(f3.d_2 trackerRegistry) {
        super(trackerRegistry);
    }

    @Override // constraints.ConstraintController
    public final boolean isConstraintMet(Object obj) {
        d3.a_2 networkState = (d3.a_2) obj;
        // Returns false only when both a and c are set. Those states take the per-id path in the
        // base class.
        return !networkState.a || !networkState.c;
    }

    @Override // constraints.ConstraintController
    public final boolean isWorkSpecEligible(i_2 workSpec) {
        // Only specs whose j.a equals 5 are tracked.
        return workSpec.j.a == 5;
    }
}
