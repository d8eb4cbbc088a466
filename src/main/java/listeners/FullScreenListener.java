package listeners;

/** Outcome of an app-open ad load and show. Every method is optional. */
public interface FullScreenListener {
    default void onAdLoaded() {}

    default void onAdFailed() {}

    /** The ad flow is over (shown and closed, or not shown); the caller moves on. */
    default void onNextAction() {}
}
