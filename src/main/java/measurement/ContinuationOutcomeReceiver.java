/*
 * Bridges the platform's callback-style OutcomeReceiver to a suspended Kotlin call: a result or an
 * error resumes the stored continuation. The AtomicBoolean it extends lets only the first answer
 * through.
 */
package measurement;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Resumes a suspended MeasurementController call with the platform's first answer. */
public final class ContinuationOutcomeReceiver<R> extends AtomicBoolean implements OutcomeReceiver<R, Exception> {
    public final Continuation continuation;

    public ContinuationOutcomeReceiver(Continuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public final void onResult(R result) {
        // compareAndSet changes false to true only once, so any later onResult or onError is
        // dropped, because a continuation may be resumed only once.
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(result);
        }
    }

    @Override
    public final void onError(Exception error) {
        if (compareAndSet(false, true)) {
            // Wrapping the error with createFailure makes the suspended caller see it thrown.
            this.continuation.resumeWith(ResultKt.createFailure(error));
        }
    }
}
