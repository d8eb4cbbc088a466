package adconfig;

/**
 * The full-screen ad a screen shows when it leaves: an app-open ad or an interstitial.
 */
public enum FullScreenAdType {
    OPEN,
    INTER
}
