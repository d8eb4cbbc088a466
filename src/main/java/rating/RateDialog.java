/*
 * Builds the rating dialog from its layout and routes each button to the listener in callback.
 * With no listener set, Not now and close just dismiss, while Rate does nothing.
 */
package rating;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.RatingBar;

import com.cyvetra.skintool.diamondtips.R;

/**
 * "Rate us" dialog: stars and Rate, Not now and close. Rate with 4 or 5 stars confirms the rating
 * (store page), 1 to 3 stars only marks the app as rated; no star does nothing.
 */
public final class RateDialog extends Dialog {
    public RateDialogListener callback;

    public RateDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate);
        if (getWindow() != null) {
            // The transparent window background leaves only the layout's own drawn shape visible.
            // The check skips this when there is no window.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
        RatingBar stars = findViewById(R.id.rbRate);
        findViewById(R.id.btnRate).setOnClickListener(v -> {
            // Half stars round to the nearest whole: 3.5 becomes 4 and counts as high, while 0.4
            // becomes 0 and is ignored.
            int rating = Math.round(stars.getRating());
            if (rating == 0 || callback == null) {
                return;
            }
            if (rating >= 4) {
                callback.confirmRating();
            } else {
                callback.markRated();
            }
            // Only Rate dismisses the dialog itself. For the other two buttons, a listener that is
            // set is left to close it.
            dismiss();
        });
        findViewById(R.id.btnNotNow).setOnClickListener(v -> {
            if (callback != null) {
                callback.dismissDialog();
            } else {
                dismiss();
            }
        });
        findViewById(R.id.ivClose).setOnClickListener(v -> {
            if (callback != null) {
                callback.closeDialog();
            } else {
                dismiss();
            }
        });
    }
}
