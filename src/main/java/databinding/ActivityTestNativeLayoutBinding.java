/*
 * Holds a ScrollView root and a LinearLayout, both handed in already found.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/** Binding of activity_test_native_layout. */
public final class ActivityTestNativeLayoutBinding implements ViewBinding {
    public final ScrollView root;
    public final LinearLayout mainLinear;

    public ActivityTestNativeLayoutBinding(ScrollView root, LinearLayout mainLinear) {
        this.root = root;
        this.mainLinear = mainLinear;
    }

    /**
     * Typed as View, so code that needs ScrollView methods reads root instead.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
