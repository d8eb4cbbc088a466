/*
 * Runs the converter screen's click callbacks as a Kotlin one-argument function. For any kind but
 * 0, it parses the edit text with CurrencyTextWatcher.parse and, when counting is enabled, writes
 * the dollar amount into tvResultCalculator.
 */
package converter;


import com.cyvetra.skintool.diamondtips.R;
import com.cyvetra.skintool.diamondtips.pages.converter.activity.CurrencyConverterActivity;

import java.util.Locale;

import databinding.CurrencyConverterBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Converter screen by kind: 0 back, 1 "count now": the typed diamonds in dollars (100 diamonds = 1 USD). */
public final class CurrencyListener implements Function1 {
    public static final double DOLLARS_PER_DIAMOND = 0.01;
    public final CurrencyConverterActivity activity;
    public final int kind;

    public CurrencyListener(CurrencyConverterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        if (kind == 0) {
            activity.finish();
            return Unit.INSTANCE;
        }
        CurrencyConverterBinding binding = (CurrencyConverterBinding) activity.getViewBinding();
        Double diamonds = CurrencyTextWatcher.parse(binding.editText.getText());
        // Both the enabled flag and a parsed positive amount are required; otherwise the previous
        // result text stays.
        if (activity.countEnabled && diamonds != null) {
            // Locale.US keeps a dot as the separator; 250 diamonds gives 2.5, shown as 2.50.
            String dollars = String.format(Locale.US, "%.2f", diamonds * DOLLARS_PER_DIAMOND);
            binding.tvResultCalculator.setText(activity.getString(R.string.converter_result_dollars, dollars));
        }
        return Unit.INSTANCE;
    }
}
