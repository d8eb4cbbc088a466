package app.ads.remoteconfig;

/**
 * Where an Audience Network interstitial is loaded ("load_at" in remote config).
 */
public enum AdPlacement {
    SPLASH,
    INTRO
}
