// Stand-in for the IAB Open Measurement SDK: who reports an ad session's events.
package tracking;

public enum EventOwner {
    NONE, NATIVE, JAVASCRIPT
}
