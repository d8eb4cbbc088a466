/*
 * Lifecycle callback for a native ad's video: when the manager was built with reloadOnVideoEnd, it
 * calls reloadAd each time a video finishes.
 */
package app.nativead;

import com.google.android.gms.ads.VideoController;

public final class VideoEndCallback
  extends VideoController.VideoLifecycleCallbacks {
  public final NativeAdvanceManager manager;

  public VideoEndCallback(NativeAdvanceManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onVideoEnd() {
    super.onVideoEnd();
    NativeAdManager mgr = this.manager;
    if (mgr.reloadOnVideoEnd) {
      mgr.reloadAd();
    }
  }
}
