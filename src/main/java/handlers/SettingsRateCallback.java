/*
 * Backs the rate dialog's callbacks: both close paths dismiss the dialog, and confirming records
 * the rating and then sends the user to the store page.
 */
package handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.locale.StorePage;
import rating.RateDialogListener;

/** Rate dialog listener of the settings screen (kind 3): closes the dialog, stores "RATE". */
public final class SettingsRateCallback implements RateDialogListener {
    public final int kind;
    public final Activity activity;
    public final Dialog dialog;

    public SettingsRateCallback(int kind, Activity activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void dismissDialog() {
        dialog.dismiss();
    }

    @Override
    public void closeDialog() {
        dialog.dismiss();
    }

    @Override
    public void confirmRating() {
        // The flag is written before the store page opens.
        markRated();
        StorePage.open(activity);
    }

    @Override
    public void markRated() {
        // commit writes synchronously, unlike apply, so the "RATE" flag is in the "data" file
        // before this returns.
        activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("RATE", true).commit();
    }
}
