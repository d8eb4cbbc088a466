/*
 * Runs one of three click actions on an AppUpdateDialog, chosen by the kind fixed at construction.
 * Kind 0 opens the store page and clears AppOpenResumeManager.enabled, and kind 1 dismisses the
 * dialog if one exists. Any other value toggles the what's-new panel, swapping its icon and
 * appending UpdateState.whatsNew to the text the first time it is shown.
 */
package app.update.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.datastore.preferences.protobuf.UpdateState;

import app.appopen.AppOpenResumeManager;
import app.locale.StorePage;

import com.cyvetra.skintool.diamondtips.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class DialogAction implements Function1 {
    public DialogAction(AppUpdateDialog updateDialog, int kind) {
        this.kind = kind;
        this.fragment = updateDialog;
    }

    @Override
    public final Object invoke(Object obj) {

        AppUpdateDialog updateDialog = this.fragment;
        switch (this.kind) {
            case 0:
                // requireContext throws if the fragment is not attached, so this branch works only
                // while the dialog fragment is attached.
                Context context = updateDialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                StorePage.open(context);
                AppOpenResumeManager.enabled = false;
                return Unit.INSTANCE;
            case 1:
                Dialog dialog = updateDialog.getDialog();
                // getDialog() returns null when the fragment holds no dialog, and the click then
                // does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            default:
                // Toggles the "what's new" text and appends the notes once.
                if (UpdateState.whatsNew.length() > 0) {
                    // An INVISIBLE panel is treated as hidden.
                    if (updateDialog.getBinding().whatsNewText.getVisibility() == View.VISIBLE) {
                        updateDialog.getBinding().whatsNewText.setVisibility(View.GONE);
                        updateDialog.getBinding().whatsNewIcon.setBackgroundResource(R.drawable.ic_whatsnew);
                    } else {
                        updateDialog.getBinding().whatsNewText.setVisibility(View.VISIBLE);
                        updateDialog.getBinding().whatsNewIcon.setBackgroundResource(R.drawable.ic_whatnew_dismiss);
                        String currentText = updateDialog.getBinding().whatsNewText.getText().toString();
                        // Without this check every reopening of the panel would append UpdateState.whatsNew
                        // again.
                        if (!currentText.contains(UpdateState.whatsNew)) {
                            // Appends rather than replaces, so any text already in the view stays
                            // in front of the notes.
                            updateDialog.getBinding().whatsNewText.setText(updateDialog.getBinding().whatsNewText.getText() + UpdateState.whatsNew);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public final AppUpdateDialog fragment;

    public final int kind;
}
