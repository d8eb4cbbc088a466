// Stand-in for the IAB Open Measurement SDK: the impression type of an ad session.
package tracking;

public enum ImpressionKind {
    DEFINED_BY_JAVASCRIPT
}
