package ads;

/**
 * A corner of an ad's container: where a close or next button goes.
 */
public enum AdPosition {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
