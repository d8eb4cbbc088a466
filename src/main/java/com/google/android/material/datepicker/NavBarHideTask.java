package com.google.android.material.datepicker;

import android.view.View;

/**
 * Hides the navigation bar again in sticky immersive mode (4098), as BaseActivity.hideSystemBars
 * does below API 30. Kinds 2 and 3 are the two BaseActivity variants.
 */
public final class NavBarHideTask implements Runnable {
    public final int kind;
    public final View view;

    public NavBarHideTask(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        view.setSystemUiVisibility(4098);
    }
}
