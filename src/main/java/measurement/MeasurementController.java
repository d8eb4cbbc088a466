/*
 * Exposes the platform MeasurementManager's callback-based calls as Kotlin suspend functions. Each
 * static Impl method wraps the caller's continuation in a CancellableContinuationImpl and passes
 * the platform call a ContinuationOutcomeReceiver that completes it. It then returns getResult(),
 * which is either the finished value or the suspension marker. The instance methods pass this to
 * their Impl counterparts. runInBackground instead starts the block from RegisterSourceBlockKt
 * undispatched inside a ScopeCoroutine bound to the caller's context.
 */
package measurement;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest;
import androidx.privacysandbox.ads.adservices.measurement.SourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public abstract class MeasurementController {

    /**
     * Platform manager that receives every request; the constructor rejects null through the
     * Kotlin check.
     */
    public final MeasurementManager measurementManager;

    public MeasurementController(MeasurementManager measurementManager) {
        Intrinsics.checkNotNullParameter(measurementManager, "mMeasurementManager");
        this.measurementManager = measurementManager;
    }

    public static Object deleteRegistrationsImpl(MeasurementController controller, DeletionRequest deletionRequest, Continuation<? super Unit> frame) {
        // intercepted makes resumption go through the caller's dispatcher, so a callback on
        // another thread resumes the coroutine in its own context.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
        // Called before the request is handed off, so cancellation of the caller is tracked from
        // the start.
        cancellableContinuationImpl.initCancellability();
        // With Runnable::run as the executor, the receiver runs on whatever thread the platform
        // calls back on, without a hop; convertToAdServices turns the androidx request into the
        // platform type.
        controller.measurementManager.deleteRegistrations(deletionRequest.convertToAdServices$ads_adservices_release(), Runnable::run, new ContinuationOutcomeReceiver(cancellableContinuationImpl));
        Object result = cancellableContinuationImpl.getResult();
        // A deletion that finished before getResult yields Unit.INSTANCE, not the receiver's raw
        // value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static Object getMeasurementApiStatusImpl(MeasurementController controller, Continuation<? super Integer> frame) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
        cancellableContinuationImpl.initCancellability();
        // The callback receiver completes the continuation. getResult() then returns either the delivered
        // status or the suspension marker, and either is returned unchanged.
        controller.measurementManager.getMeasurementApiStatus(Runnable::run, new ContinuationOutcomeReceiver(cancellableContinuationImpl));
        return cancellableContinuationImpl.getResult();
    }

    public static Object registerSourceImpl(MeasurementController controller, Uri uri, InputEvent inputEvent, Continuation<? super Unit> frame) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
        cancellableContinuationImpl.initCancellability();
        controller.measurementManager.registerSource(uri, inputEvent, Runnable::run, new ContinuationOutcomeReceiver(cancellableContinuationImpl));
        Object result = cancellableContinuationImpl.getResult();
        // The suspension marker passes through so the caller suspends. Any other result means the
        // registration already finished, so Unit.INSTANCE is returned in place of the raw result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static Object runInBackgroundImpl(MeasurementController controller, SourceRegistrationRequest request, Continuation<? super Unit> frame) {
        // The coroutine body is built from this controller and request and started below.
        Function2 block = RegisterSourceBlockKt.registerSourceBlock(controller, request);
        // ScopeCoroutine shares the caller's context and completes the caller's continuation when
        // the block finishes.
        ScopeCoroutine scopeContinuation = new ScopeCoroutine(frame.getContext(), frame);
        // Runs the block on the current thread until it first suspends; a block that finishes
        // without suspending returns its result directly.
        Object result = UndispatchedKt.startUndispatchedOrReturn(scopeContinuation, scopeContinuation, block);
        // Maps a completed result to Unit.INSTANCE, matching the other Impl methods.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static Object registerTriggerImpl(MeasurementController controller, Uri uri, Continuation<? super Unit> frame) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
        cancellableContinuationImpl.initCancellability();
        // Same pattern as registerSourceImpl, without an InputEvent.
        controller.measurementManager.registerTrigger(uri, Runnable::run, new ContinuationOutcomeReceiver(cancellableContinuationImpl));
        Object result = cancellableContinuationImpl.getResult();
        // Unit.INSTANCE stands for a trigger registration that completed without suspending.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static Object registerWebSourceImpl(MeasurementController controller, WebSourceRegistrationRequest webSourceRequest, Continuation<? super Unit> frame) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
        cancellableContinuationImpl.initCancellability();
        // The web request is converted to the platform type before the call.
        controller.measurementManager.registerWebSource(webSourceRequest.convertToAdServices$ads_adservices_release(), Runnable::run, new ContinuationOutcomeReceiver(cancellableContinuationImpl));
        Object result = cancellableContinuationImpl.getResult();
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static Object registerWebTriggerImpl(MeasurementController controller, WebTriggerRegistrationRequest webTriggerRequest, Continuation<? super Unit> frame) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
        cancellableContinuationImpl.initCancellability();
        // Same conversion and suspension handling as registerWebSourceImpl, for web triggers.
        controller.measurementManager.registerWebTrigger(webTriggerRequest.convertToAdServices$ads_adservices_release(), Runnable::run, new ContinuationOutcomeReceiver(cancellableContinuationImpl));
        Object result = cancellableContinuationImpl.getResult();
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Each instance method is a plain delegate; the Impl methods take the controller explicitly as
     * their first argument.
     */
    public Object deleteRegistrations(DeletionRequest deletionRequest, Continuation<? super Unit> frame) {
        return deleteRegistrationsImpl(this, deletionRequest, frame);
    }

    public Object getMeasurementApiStatus(Continuation<? super Integer> frame) {
        return getMeasurementApiStatusImpl(this, frame);
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> frame) {
        return registerSourceImpl(this, uri, inputEvent, frame);
    }

    public Object registerTrigger(Uri uri, Continuation<? super Unit> frame) {
        return registerTriggerImpl(this, uri, frame);
    }

    public Object registerWebSource(WebSourceRegistrationRequest webSourceRequest, Continuation<? super Unit> frame) {
        return registerWebSourceImpl(this, webSourceRequest, frame);
    }

    public Object registerWebTrigger(WebTriggerRegistrationRequest webTriggerRequest, Continuation<? super Unit> frame) {
        return registerWebTriggerImpl(this, webTriggerRequest, frame);
    }

    public Object runInBackground(SourceRegistrationRequest request, Continuation<? super Unit> frame) {
        return runInBackgroundImpl(this, request, frame);
    }
}
