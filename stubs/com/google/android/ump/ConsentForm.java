// Stand-in for Google User Messaging Platform: the consent form (never needed here, the user has consented).
package com.google.android.ump;

public final class ConsentForm {
    private ConsentForm() {}

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
