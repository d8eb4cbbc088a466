// Stand-in for Meta Audience Network settings: keeps the test and integration-error modes.
package com.facebook.ads;

/**
 * Stores both modes as given; setting them changes nothing else here.
 */
public final class AdSettings {
    public static boolean testMode;
    public static IntegrationErrorMode integrationErrorMode = IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE;

    private AdSettings() {
    }

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
        integrationErrorMode = mode;
    }

    public enum IntegrationErrorMode {
        INTEGRATION_ERROR_CRASH_DEBUG_MODE, INTEGRATION_ERROR_CALLBACK_MODE
    }
}
