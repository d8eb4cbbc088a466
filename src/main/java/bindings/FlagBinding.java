package bindings;

import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/** Views of item_flag: the root is the flag image itself. */
public final class FlagBinding implements ViewBinding {
    public final ImageView root;

    public FlagBinding(ImageView root) {
        this.root = root;
    }

    @Override
    public ImageView getRoot() {
        return root;
    }
}
