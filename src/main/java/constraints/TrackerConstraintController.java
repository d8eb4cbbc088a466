package constraints;

import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

/**
 * The controllers of one tracker each, picked by kind: 0 battery charging, 1 battery not low,
 * 2 network connected, 3 network unmetered, 4 storage not low. As in the base class,
 * isConstraintMet answers true while the spec is still held back.
 */
public final class TrackerConstraintController extends ConstraintController {
    public final int kind;

    public TrackerConstraintController(ConstraintTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public final boolean isConstraintMet(Object trackerState) {
        switch (this.kind) {
            case 2: {
                NetworkState state = (NetworkState) trackerState;
                // From API 26 a network must also be validated.
                return Build.VERSION.SDK_INT >= 26 ? !state.isConnected() || !state.isValidated() : !state.isConnected();
            }
            case 3: {
                NetworkState state = (NetworkState) trackerState;
                return !state.isConnected() || state.isMetered();
            }
            default:
                return !((Boolean) trackerState);
        }
    }

    @Override
    public final boolean isWorkSpecEligible(WorkSpec workSpec) {
        switch (this.kind) {
            case 0:
                return workSpec.constraints.requiresCharging();
            case 1:
                return workSpec.constraints.requiresBatteryNotLow();
            case 2:
                return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
            case 3:
                NetworkType type = workSpec.constraints.getRequiredNetworkType();
                return type == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && type == NetworkType.TEMPORARILY_UNMETERED);
            default:
                return workSpec.constraints.requiresStorageNotLow();
        }
    }
}
