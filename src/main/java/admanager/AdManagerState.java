package admanager;

/** Set while a preloaded or simple interstitial is on screen, so other full-screen ads wait. */
public final class AdManagerState {
    public static boolean isAdShowing;

    private AdManagerState() {}
}
