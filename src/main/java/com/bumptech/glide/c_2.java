package com.bumptech.glide;

import android.app.Activity;

/**
 * A static helper of the app (not a Glide class). Only o(Activity) is called, by
 * FunctionDispatcher kind 8, which nothing in the tree builds; its body is not in the tree, so
 * it does nothing here.
 */
public final class c_2 {
    private c_2() {
    }

    public static void o(Activity activity) {
    }
}
