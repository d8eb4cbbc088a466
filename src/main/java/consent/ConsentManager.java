package consent;

import shared.ObjectPool;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {
    /**
     * Volatile, so a published instance is seen fully by other threads.
     */
    public static volatile ConsentManager instance;
    public final ConsentInformation consentInformation;
    public static final ObjectPool sharedLock = new ObjectPool(7);

    /**
     * Consent information is fetched once, at construction.
     */
    public ConsentManager(Context context) {
        ConsentInformation information = UserMessagingPlatform.getConsentInformation(context);
        this.consentInformation = information;
    }
}
