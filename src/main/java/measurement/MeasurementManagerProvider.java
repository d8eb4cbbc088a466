/*
 * A Kotlin Function1 of a Context whose behaviour depends on kind. Kind 0 gets the platform
 * MeasurementManager for the context stored at construction and wraps it in a
 * MeasurementManagerAdapter. Kind 1 and every other value throw RuntimeException after the null
 * checks. The argument passed to invoke is only checked for null; the stored context is the one
 * used.
 */
package measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MeasurementManagerProvider extends Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Context context;

    public MeasurementManagerProvider(Context context, int kind) {
        // Arity 1 for the Lambda base, matching the single invoke argument.
        super(1);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Context) argument, "it");
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                MeasurementManager measurementManager = MeasurementManager.get(context);
                Intrinsics.checkNotNullExpressionValue(measurementManager, "get(context)");
                return new MeasurementManagerAdapter(measurementManager);
            case 1:
                Intrinsics.checkNotNullParameter((Context) argument, "it");
                Intrinsics.checkNotNullParameter(this.context, "context");
                throw new RuntimeException("Stub!");
            default:
                Intrinsics.checkNotNullParameter((Context) argument, "it");
                Intrinsics.checkNotNullParameter(this.context, "context");
                throw new RuntimeException("Stub!");
        }
    }
}
