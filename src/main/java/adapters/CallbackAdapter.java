package adapters;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.obvero.ui.splash.SplashActivity;

import kotlin.jvm.functions.Function1;

/**
 * Callbacks of the splash's consent and remote-config requests, chosen by kind: 2 consent finished
 * (target SplashActivity), 8 consent update failed (target the kind-2 adapter, so the flow goes on
 * as after the form), 15 fetch succeeded (target a Function1 given the result).
 */
public final class CallbackAdapter implements ConsentForm.OnConsentFormDismissedListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener, OnSuccessListener {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        SplashActivity activity = (SplashActivity) target;
        activity.consentDone = true;
        // MobileAds starts once both consent and remote config are done.
        if (activity.remoteConfigDone) {
            activity.initMobileAds("ump");
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        ((CallbackAdapter) target).onConsentFormDismissed(error);
    }

    @Override
    public void onSuccess(Object result) {
        ((Function1) target).invoke(result);
    }
}
