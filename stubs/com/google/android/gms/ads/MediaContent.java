// Stand-in for Google Mobile Ads (AdMob): media of a placeholder native ad (an image, no video).
package com.google.android.gms.ads;

public final class MediaContent {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }

    public boolean hasVideoContent() {
        return false;
    }
}
