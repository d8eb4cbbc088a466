package sessions;

/**
 * Firebase Sessions' stored session data (firebase-sessions is not served): the session, the time
 * the app went to the background and the per-process data, the last two possibly null.
 */
public final class SessionRecord {
    public final Object sessionDetails;
    public final Object backgroundTime;
    public final Object processDataMap;

    public SessionRecord(Object sessionDetails, Object backgroundTime, Object processDataMap) {
        this.sessionDetails = sessionDetails;
        this.backgroundTime = backgroundTime;
        this.processDataMap = processDataMap;
    }
}
