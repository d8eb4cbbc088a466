/*
 * Holds the banner state that AdEventListener reads and changes: the AdView, the container it is
 * shown in, and the tag used for logging.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import app.ads.tracking.AdViewLoader;

public abstract class AdContainer {
    public FrameLayout bannerContainer;
    public String adTag;
    public AdView adView;
    public AdViewLoader bannerBinding;
    public View placeholderView;
    public FrameLayout bannerFrame;
}
