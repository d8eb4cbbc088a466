package sessions;

import java.util.UUID;

/**
 * Firebase Sessions' session-data store serializer (firebase-sessions is not served): its session
 * generator makes the session that a new or unreadable store starts with.
 */
public final class SessionStoreSerializer {
    public final Generator generator = new Generator();

    public static final class Generator {
        /** A new session id (UUID without dashes), or the current one kept when one is given. */
        public String generate(String currentSessionId) {
            return currentSessionId != null ? currentSessionId : UUID.randomUUID().toString().replace("-", "");
        }
    }
}
