package app.remoteconfig;

/**
 * Gson key group "feedback" of the key map; no screen reads a key from it.
 */
public final class FeedbackKey {
}
