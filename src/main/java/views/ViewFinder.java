package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a required child of an inflated layout by id (null when absent); the id comes first.
 */
public class ViewFinder {
    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
