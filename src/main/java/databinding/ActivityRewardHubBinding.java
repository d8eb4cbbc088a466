/*
 * Holds ten views, handed in already found. The constructor stores them without checks, so a null
 * view fails only on first use.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draronia.custom.nativeCollapse.NativeCollapseContainer;

/** Views of activity_reward_hub. */
public final class ActivityRewardHubBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout ctBanner;
    public final FrameLayout frBannerCollapse;
    /**
     * Typed NativeCollapseContainer, while the other fr and frame fields are FrameLayouts.
     */
    public final NativeCollapseContainer frNativeAds;
    public final FrameLayout frameBannerAds;
    public final FrameLayout frameNativeAds;
    public final AppCompatImageView icSetting;
    public final ConstraintLayout itemCharacter;
    public final RecyclerView rcvHome;
    public final View viewBgBanner;

    /**
     * root, ctBanner and itemCharacter are all ConstraintLayouts, and three parameters are
     * FrameLayouts. Swapped arguments within either group compile but bind the wrong views.
     */
    public ActivityRewardHubBinding(ConstraintLayout root, ConstraintLayout ctBanner, FrameLayout frBannerCollapse, NativeCollapseContainer frNativeAds, FrameLayout frameBannerAds, FrameLayout frameNativeAds, AppCompatImageView icSetting, ConstraintLayout itemCharacter, RecyclerView rcvHome, View viewBgBanner) {
        this.root = root;
        this.ctBanner = ctBanner;
        this.frBannerCollapse = frBannerCollapse;
        this.frNativeAds = frNativeAds;
        this.frameBannerAds = frameBannerAds;
        this.frameNativeAds = frameNativeAds;
        this.icSetting = icSetting;
        this.itemCharacter = itemCharacter;
        this.rcvHome = rcvHome;
        this.viewBgBanner = viewBgBanner;
    }

    /**
     * Returns the outer root rather than ctBanner or itemCharacter.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
