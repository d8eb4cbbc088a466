// Stand-in for the IAB Open Measurement SDK: the creative type of an ad session.
package tracking;

public enum CreativeKind {
    DEFINED_BY_JAVASCRIPT
}
