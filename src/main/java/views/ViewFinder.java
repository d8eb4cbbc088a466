package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a required child of an inflated layout by id (null when absent). The four names are the
 * ones the generated bindings call; all take the id first.
 */
public class ViewFinder {
    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findById(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findChild(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findChildView(int id, View root) {
        return findChildViewById(id, root);
    }
}
