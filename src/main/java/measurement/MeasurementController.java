package measurement;

import ag.b0_2;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

import com.applovin.impl.s8_2;
import com.facebook.appevents.m_2;

import dh.q_2;

import e1.o_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a platform MeasurementManager and turns its executor-plus-callback methods into suspending
 * calls. Each call creates a continuation, hands it to the manager's callback, and returns the
 * continuation's result.
 */
public abstract class MeasurementController {

    public final MeasurementManager measurementManager;

    public MeasurementController(MeasurementManager mMeasurementManager) {
        Intrinsics.checkNotNullParameter(mMeasurementManager, "mMeasurementManager");
        this.measurementManager = mMeasurementManager;
    }

    public static Object deleteRegistrationsImpl(MeasurementController controller, DeletionRequest deletionRequest, eg.e_2<? super b0_2> frame) {
        new yg.g_2(1, m_2.m(frame)).r();
        MeasurementManager manager = controller.measurementManager;
        throw null;
    }

    public static Object getMeasurementApiStatusImpl(MeasurementController controller, eg.e_2<? super Integer> frame) {
        yg.g_2 cancellableContinuationImpl = new yg.g_2(1, m_2.m(frame));
        cancellableContinuationImpl.r();
        // The callback receiver completes the continuation. q() then returns either the delivered
        // status or the suspension marker, and either is returned unchanged.
        controller.measurementManager.getMeasurementApiStatus(new s8_2(1), new t0.c_2(cancellableContinuationImpl));
        Object result = cancellableContinuationImpl.q();
        fg.a_2 coroutineSingletons = fg.a_2.COROUTINE_SUSPENDED;
        return result;
    }

    public static Object registerSourceImpl(MeasurementController controller, Uri uri, InputEvent inputEvent, eg.e_2<? super b0_2> frame) {
        yg.g_2 cancellableContinuationImpl = new yg.g_2(1, m_2.m(frame));
        cancellableContinuationImpl.r();
        controller.measurementManager.registerSource(uri, inputEvent, new s8_2(1), new t0.c_2(cancellableContinuationImpl));
        Object result = cancellableContinuationImpl.q();
        // The suspension marker passes through so the caller suspends. Any other result means the
        // registration already finished, so b0_2.a is returned in place of the raw result.
        return result == fg.a_2.COROUTINE_SUSPENDED ? result : b0_2.a;
    }

    public static Object runInBackgroundImpl(MeasurementController controller, WebRequest webRequest, eg.e_2<? super b0_2> frame) {
        o_2 block = new o_2(controller, null, 1);
        q_2 scopeContinuation = new q_2(frame, frame.getContext());
        // Runs the block in a scope bound to the caller's continuation and context. The suspension
        // marker is passed through by the same rule as the register methods.
        Object result = com.bumptech.glide.d_2.q(scopeContinuation, scopeContinuation, block);
        return result == fg.a_2.COROUTINE_SUSPENDED ? result : b0_2.a;
    }

    public static Object registerTriggerImpl(MeasurementController controller, Uri uri, eg.e_2<? super b0_2> frame) {
        yg.g_2 cancellableContinuationImpl = new yg.g_2(1, m_2.m(frame));
        cancellableContinuationImpl.r();
        controller.measurementManager.registerTrigger(uri, new s8_2(1), new t0.c_2(cancellableContinuationImpl));
        Object result = cancellableContinuationImpl.q();
        return result == fg.a_2.COROUTINE_SUSPENDED ? result : b0_2.a;
    }

    public static Object registerWebSourceImpl(MeasurementController controller, WebSourceRequest webSourceRequest, eg.e_2<? super b0_2> frame) {
        new yg.g_2(1, m_2.m(frame)).r();
        MeasurementManager manager = controller.measurementManager;
        throw null;
    }

    public static Object registerWebTriggerImpl(MeasurementController controller, WebTriggerRequest webTriggerRequest, eg.e_2<? super b0_2> frame) {
        new yg.g_2(1, m_2.m(frame)).r();
        MeasurementManager manager = controller.measurementManager;
        throw null;
    }

    /**
     * Each public method forwards to its static counterpart, passing this as the controller.
     */
    public Object deleteRegistrations(DeletionRequest deletionRequest, eg.e_2<? super b0_2> frame) {
        return deleteRegistrationsImpl(this, deletionRequest, frame);
    }

    public Object getMeasurementApiStatus(eg.e_2<? super Integer> frame) {
        return getMeasurementApiStatusImpl(this, frame);
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, eg.e_2<? super b0_2> frame) {
        return registerSourceImpl(this, uri, inputEvent, frame);
    }

    public Object registerTrigger(Uri uri, eg.e_2<? super b0_2> frame) {
        return registerTriggerImpl(this, uri, frame);
    }

    public Object registerWebSource(WebSourceRequest webSourceRequest, eg.e_2<? super b0_2> frame) {
        return registerWebSourceImpl(this, webSourceRequest, frame);
    }

    public Object registerWebTrigger(WebTriggerRequest webTriggerRequest, eg.e_2<? super b0_2> frame) {
        return registerWebTriggerImpl(this, webTriggerRequest, frame);
    }

    public Object runInBackground(WebRequest webRequest, eg.e_2<? super b0_2> frame) {
        return runInBackgroundImpl(this, webRequest, frame);
    }
}
