/*
 * Holds the inventory screen's views, handed in already found and stored without checks.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import widgets.ToolbarBinding;

/** Views of activity_inventory. */
public final class InventoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout frameBannerAds;
    public final ProgressBar progressLoading;
    public final RecyclerView rcvFFF;
    /**
     * Held as a ToolbarBinding, not as a View.
     */
    public final ToolbarBinding toolbar;

    /**
     * Each parameter has a distinct type, so the compiler catches arguments in the wrong order.
     */
    public InventoryBinding(ConstraintLayout root, FrameLayout frameBannerAds, ProgressBar progressLoading, RecyclerView rcvFFF, ToolbarBinding toolbar) {
        this.root = root;
        this.frameBannerAds = frameBannerAds;
        this.progressLoading = progressLoading;
        this.rcvFFF = rcvFFF;
        this.toolbar = toolbar;
    }

    /**
     * Returns root typed as a ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
