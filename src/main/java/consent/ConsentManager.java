/*
 * Wraps the UMP ConsentInformation of the process and gives out a single ConsentManager through
 * Factory.getInstance, using double-checked locking on the volatile instance field.
 */
package consent;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {
    public static volatile ConsentManager instance;
    public final ConsentInformation consentInformation;
    public static final Factory factory = new Factory();

    public ConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /** Gives the one ConsentManager of the process, made on first use. */
    public static final class Factory {
        public ConsentManager getInstance(Context context) {
            ConsentManager result = instance;
            if (result == null) {
                // The second read inside the lock stops two threads that both saw null from each
                // creating an instance.
                synchronized (this) {
                    result = instance;
                    if (result == null) {
                        // The application context is used, so the singleton holds no activity;
                        // once instance is set, later callers' contexts are ignored.
                        result = new ConsentManager(context.getApplicationContext());
                        instance = result;
                    }
                }
            }
            return result;
        }
    }
}
