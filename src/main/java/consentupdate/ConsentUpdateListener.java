package consentupdate;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentManager;

/**
 * After the consent information is updated, shows the consent form when one is required; onDone
 * runs when the form is closed or was not needed.
 */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentManager consentManager;
    public final Activity activity;
    public final ConsentForm.OnConsentFormDismissedListener onDone;

    public ConsentUpdateListener(ConsentManager consentManager, Activity activity,
            ConsentForm.OnConsentFormDismissedListener onDone) {
        this.consentManager = consentManager;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, onDone);
    }
}
