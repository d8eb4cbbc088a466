/*
 * Holds the converter screen's views; CurrencyListener reads editText through it and writes the
 * dollar result into tvResultCalculator.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of activity_currency_converter. */
public final class CurrencyConverterBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * CurrencyListener parses this text, and an entry that is not a positive number leaves the
     * result unchanged.
     */
    public final AppCompatEditText editText;
    public final FrameLayout frameBannerAds;
    public final AppCompatImageView ivBack;
    public final TextView tvCountNow;
    public final TextView tvResultCalculator;

    /**
     * tvCountNow and tvResultCalculator are both TextViews, so swapping them compiles yet sends
     * results to tvCountNow.
     */
    public CurrencyConverterBinding(ConstraintLayout root, AppCompatEditText editText, FrameLayout frameBannerAds, AppCompatImageView ivBack, TextView tvCountNow, TextView tvResultCalculator) {
        this.root = root;
        this.editText = editText;
        this.frameBannerAds = frameBannerAds;
        this.ivBack = ivBack;
        this.tvCountNow = tvCountNow;
        this.tvResultCalculator = tvResultCalculator;
    }

    /**
     * Narrowed to ConstraintLayout so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
