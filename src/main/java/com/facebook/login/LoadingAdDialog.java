/*
 * Builds its content in code: a single centred white TextView that fills the window, with no
 * layout resource.
 */
package com.facebook.login;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/** Full-screen "loading ad" dialog shown for the second before a full-screen ad appears. */
public final class LoadingAdDialog extends Dialog {
    public LoadingAdDialog(Context context) {
        // The full-screen no-title theme drops the title bar and the status bar.
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(context);
        text.setText("Loading ad…");
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        setContentView(text, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The dark grey window background is set only when a window exists.
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 33, 33)));
        // Back presses and outside taps cannot close it, so whoever shows it must dismiss it.
        setCancelable(false);
    }
}
