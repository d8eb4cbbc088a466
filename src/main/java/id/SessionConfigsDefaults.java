package id;

/**
 * Firebase Sessions' stored session configs (firebase-sessions is not served): every setting
 * unset. EMPTY is what a corrupted configs store is read as.
 */
public final class SessionConfigsDefaults {
    public static final SessionConfigsDefaults EMPTY = new SessionConfigsDefaults(null, null, null, null, null);

    public final Boolean sessionsEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionTimeoutSeconds;
    public final Integer cacheDurationSeconds;
    public final Long cacheUpdatedTime;

    public SessionConfigsDefaults(Boolean sessionsEnabled, Double sessionSamplingRate, Integer sessionTimeoutSeconds,
            Integer cacheDurationSeconds, Long cacheUpdatedTime) {
        this.sessionsEnabled = sessionsEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }
}
