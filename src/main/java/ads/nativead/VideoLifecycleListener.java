/*
 * Receives video lifecycle events for a NativeAdManager's ad; video end is overridden only to call
 * the base implementation.
 */
package ads.nativead;

import com.google.android.gms.ads.VideoController;

public final class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
    public final NativeAdManager manager;

    public VideoLifecycleListener(NativeAdManager nativeAdManager) {
        this.manager = nativeAdManager;
    }

    @Override
    public final void onVideoEnd() {
        super.onVideoEnd();
    }
}
