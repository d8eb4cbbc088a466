/*
 * Builds the update screen's layout inside a bottom sheet and wires its three buttons to
 * DialogAction kinds 0 (submit), 1 (cancel) and 2 (what's new). It reads UpdateState for the extra
 * text and for the update type.
 */
package app.update.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.datastore.preferences.protobuf.UpdateState;

import com.cyvetra.skintool.diamondtips.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import databinding.ActivityAppUpdateBinding;

/**
 * The update prompt as a bottom sheet (the home screen's "bottom_sheet" mode): the update screen's
 * views, with update, cancel (hidden and not cancelable for a forced update) and what's new.
 */
public class AppUpdateDialog extends BottomSheetDialogFragment {
    private ActivityAppUpdateBinding binding;

    public ActivityAppUpdateBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here, because the fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.activity_app_update, container, false);
        binding = new ActivityAppUpdateBinding(view.findViewById(R.id.clAppUpdate), view.findViewById(R.id.btn_cancel), view.findViewById(R.id.btn_submit),
                view.findViewById(R.id.frAd), view.findViewById(R.id.ivWhatNew), view.findViewById(R.id.tv_content));
        // Appends UpdateState.whatsNew to the text that tv_content already has from the layout.
        binding.tvContent.setText(binding.tvContent.getText() + UpdateState.whatsNew);
        binding.btnSubmit.setOnClickListener(v -> new DialogAction(this, 0).invoke(v));
        binding.btnCancel.setOnClickListener(v -> new DialogAction(this, 1).invoke(v));
        binding.ivWhatNew.setOnClickListener(v -> new DialogAction(this, 2).invoke(v));
        // With type 2, the user can only submit: cancel is hidden, and the back key or a tap
        // outside the sheet no longer dismisses it.
        if (UpdateState.updateType == 2) {
            binding.btnCancel.setVisibility(View.GONE);
            setCancelable(false);
        }
        return view;
    }
}
