/*
 * Inflates the feedback layout and wires two buttons: cancel dismisses, and send builds a mailto
 * intent from the trimmed text and the remote-config address, opens a chooser and then closes.
 */
package feedback;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.cyvetra.skintool.diamondtips.R;

import app.remoteconfig2.RemoteConfigScreenFeedbackModel;
import flags.AdFeatureFlags;

/**
 * Settings' feedback dialog: the user's text goes out as an e-mail through the mail app, to the
 * address of remote config "screen_feedback" (fb_email) when there is one; an empty text sends
 * nothing.
 */
public final class FeedbackDialog extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_feedback, container, false);
        EditText input = view.findViewById(R.id.edtFeedback);
        view.findViewById(R.id.btnCancelFeedback).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btnSendFeedback).setOnClickListener(v -> {
            // Trimming makes whitespace-only input count as empty, and the early return leaves the
            // dialog open so the user can keep typing.
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                return;
            }
            RemoteConfigScreenFeedbackModel config = (RemoteConfigScreenFeedbackModel) AdFeatureFlags.getConfig(requireContext(), "screen_feedback", RemoteConfigScreenFeedbackModel.class);
            // With no config or no fb_email, the URI becomes a bare "mailto:" and the mail app
            // opens with an empty recipient.
            String email = config == null || config.getFbEmail() == null ? "" : config.getFbEmail();
            // ACTION_SENDTO with a mailto URI limits the handlers to mail apps; the subject is the
            // app name followed by " feedback".
            Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email))
                    .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.name_app) + " feedback")
                    .putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(mail, getString(R.string.feedback_title)));
            // Dismissing right after startActivity means the dialog is already gone when the user
            // comes back from the mail app.
            dismiss();
        });
        return view;
    }
}
