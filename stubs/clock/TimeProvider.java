// Stand-in for Firebase Crashlytics: the clock that settings expiry is counted from.
package clock;

public interface TimeProvider {
    long getCurrentTimeMillis();
}
