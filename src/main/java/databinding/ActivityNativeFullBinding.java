/*
 * Inflates the native full-screen layout and looks up its two required children. It returns a
 * binding only when both exist and throws otherwise.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.cyvetra.skintool.diamondtips.R;

import views.ViewFinder;

/** Binding of activity_native_full: the ad frame and the close button. */
public final class ActivityNativeFullBinding implements ViewBinding {
    public final FrameLayout root;
    public final View btnClose;
    public final FrameLayout frAd;

    public ActivityNativeFullBinding(FrameLayout root, View btnClose, FrameLayout frAd) {
        this.root = root;
        this.btnClose = btnClose;
        this.frAd = frAd;
    }

    public static ActivityNativeFullBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves the view unattached: parent only supplies layout parameters, and
        // the caller decides where the root goes.
        View view = inflater.inflate(R.layout.activity_native_full, parent, false);
        // id always holds the view being looked up, so the exception names the first one that is
        // missing.
        int id = R.id.btnClose;
        View btnClose = ViewFinder.findChildViewById(id, view);
        if (btnClose != null) {
            id = R.id.frAd;
            FrameLayout frAd = ViewFinder.findChildViewById(id, view);
            if (frAd != null) {
                // The cast assumes the layout's root is a FrameLayout.
                return new ActivityNativeFullBinding((FrameLayout) view, btnClose, frAd);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
