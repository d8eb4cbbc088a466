// Stand-in for Firebase Remote Config's fetch handler: only its default minimum fetch interval.
package com.google.firebase.remoteconfig.internal;

public final class ConfigFetchHandler {
    /** Twelve hours. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    private ConfigFetchHandler() {
    }
}
