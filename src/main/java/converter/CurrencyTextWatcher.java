package converter;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyvetra.skintool.diamondtips.pages.converter.activity.CurrencyConverterActivity;

/** Enables "count now" while the input is a positive number of diamonds. */
public final class CurrencyTextWatcher implements TextWatcher {
    public final CurrencyConverterActivity activity;

    public CurrencyTextWatcher(CurrencyConverterActivity activity) {
        this.activity = activity;
    }

    /** The amount typed, or null when it is not a positive number. */
    public static Double parse(CharSequence text) {
        try {
            double value = Double.parseDouble(String.valueOf(text).trim());
            return value > 0 ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.countEnabled = parse(s) != null;
        CurrencyConverterActivity.setCountButtonState(activity, activity.countEnabled);
    }
}
