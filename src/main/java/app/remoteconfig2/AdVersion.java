package app.remoteconfig2;

/**
 * Which form of a screen's ad flow runs.
 */
public enum AdVersion {
    VER_1,
    VER_2
}
