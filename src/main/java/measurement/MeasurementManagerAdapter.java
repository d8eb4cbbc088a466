/*
 * Passes the platform MeasurementManager straight to MeasurementController and adds no behavior of
 * its own.
 */
package measurement;

import android.adservices.measurement.MeasurementManager;

/** The MeasurementController over the platform's MeasurementManager. */
public final class MeasurementManagerAdapter extends MeasurementController {
    public MeasurementManagerAdapter(MeasurementManager measurementManager) {
        super(measurementManager);
    }
}
