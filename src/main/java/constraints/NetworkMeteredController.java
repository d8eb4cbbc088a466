package constraints;

import androidx.work.Logger;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class NetworkMeteredController extends ConstraintController {
    static {
        Logger.tagWithPrefix("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override // constraints.ConstraintController
    public final boolean isConstraintMet(Object state) {
        NetworkState networkState = (NetworkState) state;
        // Returns false only when connected and metered. Those states take the per-id path in the
        // base class.
        return !networkState.isConnected() || !networkState.isMetered();
    }

    @Override // constraints.ConstraintController
    public final boolean isWorkSpecEligible(WorkSpec workSpec) {
        // Only specs that require a metered network are tracked.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }
}
