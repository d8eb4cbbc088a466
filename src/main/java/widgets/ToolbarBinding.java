/*
 * Binds the toolbar's three views from an already inflated root: bind looks each one up by id, and
 * the constructor keeps them with root as the binding's root.
 */
package widgets;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.cyvetra.skintool.diamondtips.R;

/** Views of the included toolbar (layout_toolbar): back, title, action. */
public class ToolbarBinding implements ViewBinding {
    public final View root;
    public final AppCompatImageView ivBack;
    public final TextView tvTitle;
    public final AppCompatImageView ivAction;

    public ToolbarBinding(View root, AppCompatImageView ivBack, TextView tvTitle, AppCompatImageView ivAction) {
        this.root = root;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.ivAction = ivAction;
    }

    public static ToolbarBinding bind(View root) {
        // findViewById gives null for an id that is not under root, and that null is stored as it
        // is.
        return new ToolbarBinding(root, root.findViewById(R.id.ivBack), root.findViewById(R.id.tvTitle), root.findViewById(R.id.ivAction));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
