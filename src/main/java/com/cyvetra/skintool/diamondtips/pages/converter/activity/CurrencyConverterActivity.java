/*
 * Screen with an amount input, a count button, a result line formatted with the
 * converter_result_dollars string, and a banner ad. createBinding inflates the layout and builds a
 * CurrencyConverterBinding. Every other hook reads its views through getViewBinding, so each needs
 * that binding to exist first. setupViews shows a zero result and attaches a CurrencyTextWatcher
 * to the input, and setupData wires the back icon and count button to CurrencyListener instances.
 * setCountButtonState changes the count button's background, enabled flag and text colour
 * together.
 */
package com.cyvetra.skintool.diamondtips.pages.converter.activity;

import app.ads.AdHelper;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import com.cyvetra.skintool.diamondtips.R;

import analytics.AnalyticsLogger;

import converter.CurrencyListener;
import converter.CurrencyTextWatcher;

import databinding.CurrencyConverterBinding;

import clicks.ClickBinder;

import java.util.Arrays;

import viewmodel.AppViewModel;

import views.ViewFinder;

public final class CurrencyConverterActivity extends BaseActivity {
    public static final int defaultState = 0;
    public boolean countEnabled;

    public CurrencyConverterActivity() {
        super(1);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent, so the returned view is the layout root itself; it is later
        // cast to ConstraintLayout as the binding root.
        View layout = getLayoutInflater().inflate(R.layout.activity_currency_converter, null, false);
        // id holds the view being checked when a lookup fails. It starts at clCountCalculator for
        // the case where that first lookup is the one that fails.
        int id = R.id.clCountCalculator;


        // clCountCalculator, tvBuying, tvCalculator and tvTitle only have to exist; they are not
        // stored in the binding.
        if (ViewFinder.findChildViewById(R.id.clCountCalculator, layout) != null) {
            int resourceId = R.id.editText;
            AppCompatEditText converterInput = (AppCompatEditText) ViewFinder.findChildViewById(R.id.editText, layout);

            if (converterInput != null) {
                resourceId = R.id.frameBannerAds;
                FrameLayout bottomBannerFrame = (FrameLayout) ViewFinder.findChildViewById(R.id.frameBannerAds, layout);

                if (bottomBannerFrame != null) {
                    resourceId = R.id.ivBack;
                    AppCompatImageView backButton = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivBack, layout);

                    if (backButton != null) {
                        ConstraintLayout rootLayout = (ConstraintLayout) layout;

                        resourceId = R.id.tvBuying;

                        if (ViewFinder.findChildViewById(R.id.tvBuying, layout) != null) {
                            resourceId = R.id.tvCalculator;

                            if (ViewFinder.findChildViewById(R.id.tvCalculator, layout) != null) {
                                resourceId = R.id.tvCountNow;
                                TextView countButton = (TextView) ViewFinder.findChildViewById(R.id.tvCountNow, layout);

                                if (countButton != null) {
                                    resourceId = R.id.tvResultCalculator;
                                    TextView resultText = (TextView) ViewFinder.findChildViewById(R.id.tvResultCalculator, layout);

                                    if (resultText != null) {
                                        resourceId = R.id.tvTitle;

                                        if (ViewFinder.findChildViewById(R.id.tvTitle, layout) != null) {
                                            return new CurrencyConverterBinding(
                                                    rootLayout,
                                                    converterInput,
                                                    bottomBannerFrame,
                                                    backButton,
                                                    countButton,
                                                    resultText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when a later lookup failed, and resourceId then names that view.
            // Example: if ivBack is missing, resourceId was set to R.id.ivBack just before its
            // lookup, so the message reports ivBack.
            id = resourceId;
        }

        // Throw an exception as usual if any required views are missing
        String resourceName = layout.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs again when the activity is recreated, so this event is logged on each
        // creation.
        AnalyticsLogger.logEvent(this, "calculator_view");
        Log.d("EventRecorder", "calculator_view");
    }

    @Override
    public final void setupViews() {
        TextView resultTextView = ((CurrencyConverterBinding) getViewBinding()).tvResultCalculator;
        String resultTextFormat = getString(R.string.converter_result_dollars);
        // Arrays.copyOf yields a one-element array, so "0.00" is the only format argument and the
        // result starts as the formatted zero amount before any input.
        String formattedResult = String.format(resultTextFormat, Arrays.copyOf(new Object[]{"0.00"}, 1));
        resultTextView.setText(formattedResult);

        ((CurrencyConverterBinding) getViewBinding()).editText.addTextChangedListener(new CurrencyTextWatcher(this));
    }

    @Override
    public final void setupListeners() {
        FrameLayout bannerFrame = ((CurrencyConverterBinding) getViewBinding()).frameBannerAds;
        // Passes the activity Lifecycle and the same "ad_banner_all" key that InventoryActivity
        // uses for its banner.
        AdHelper.showBanner(getLifecycle(), "ad_banner_all", bannerFrame);

    }

    @Override
    public final void setupData() {
        // Both views get a CurrencyListener for this activity. The second argument, 0 for the back
        // icon and 1 for the count button, is what tells the two apart.
        ClickBinder.bind(((CurrencyConverterBinding) getViewBinding()).ivBack, new CurrencyListener(this, 0));
        ClickBinder.bind(((CurrencyConverterBinding) getViewBinding()).tvCountNow, new CurrencyListener(this, 1));
    }

    @Override
    public final AppViewModel createConcreteViewModel() {
        // Constructed directly, unlike InventoryActivity, which gets its view model through
        // ViewModelCreator.
        return new AppViewModel();
    }

    /**
     * Static and given the activity as an argument, so code holding only an activity reference can
     * call it. Example: enabled false sets the off background, disables the view and colours its
     * text basic_white_7_percent. Enabled true uses the on background, enables the view and
     * colours its text basic_white.
     */
    public static final void setCountButtonState(CurrencyConverterActivity activity, boolean enabled) {
        int resId = enabled ? R.drawable.all_basic_bg_count_now_on : R.drawable.activity_currency_converter_bg_count_now_off;
        ((CurrencyConverterBinding) activity.getViewBinding()).tvCountNow.setBackgroundResource(resId);
        ((CurrencyConverterBinding) activity.getViewBinding()).tvCountNow.setEnabled(enabled);
        TextView countButton = ((CurrencyConverterBinding) activity.getViewBinding()).tvCountNow;
        resId = enabled ? R.color.basic_white : R.color.basic_white_7_percent;
        countButton.setTextColor(activity.getColor(resId));
    }
}
