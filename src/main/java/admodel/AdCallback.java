package admodel;

/** Told when an Audience Network interstitial flow has ended (shown and closed, or skipped). */
public interface AdCallback {
    void onComplete();
}
