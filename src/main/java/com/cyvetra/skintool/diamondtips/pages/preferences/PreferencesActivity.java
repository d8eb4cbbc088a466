/*
 * Settings screen with a toolbar titled by the setting string, five tappable rows (language,
 * share, rate, policy, feedback) and a banner ad. setupData sends each row and the toolbar back
 * button to PreferencesClickHandler. onResume hides the rate row once the "RATE" flag in the
 * "data" preferences is true. createBinding checks each required view before building the binding,
 * and postDelayedAction queues a DelayedRunnable on the root view one second ahead.
 */
package com.cyvetra.skintool.diamondtips.pages.preferences;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvetra.skintool.diamondtips.R;

import app.ads.AdHelper;

import ui.base.BaseActivity;

import widgets.ToolbarBinding;

import databinding.ActivityPreferencesBinding;

import viewmodel.AppViewModel;
import androidx.viewbinding.ViewBinding;
import app.util.async.DelayedRunnable;
import clicks.ClickBinder;
import app.settings.PreferencesClickHandler;
import analytics.AnalyticsLogger;
import views.ViewFinder;

public final class PreferencesActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;

    @Override
    public final void setupListeners() {
        // Shares the "ad_banner_all" placement with the knowledge screens.
        AdHelper.showBanner(getLifecycle(), "ad_banner_all", ((ActivityPreferencesBinding) getViewBinding()).frameBannerAds);
    }

    /**
     * ivAction is made INVISIBLE rather than GONE, so it stays hidden but still takes up its
     * layout space. ivBack is made visible.
     */
    @Override
    public final void setupViews() {
        ((ActivityPreferencesBinding) getViewBinding()).toolbar.tvTitle.setText(getString(R.string.setting));
        ((ActivityPreferencesBinding) getViewBinding()).toolbar.ivBack.setVisibility(View.VISIBLE);
        ((ActivityPreferencesBinding) getViewBinding()).toolbar.ivAction.setVisibility(View.INVISIBLE);
    }

    @Override
    public final AppViewModel createConcreteViewModel() {
        return new AppViewModel();
    }

    /**
     * postDelayed runs the runnable on the main thread about 1000 ms later, and each call queues a
     * separate runnable.
     */
    public final void postDelayedAction() {
        ((ActivityPreferencesBinding) getViewBinding()).rootView.postDelayed(new DelayedRunnable(1), 1000L);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Logged to analytics and to logcat on each onCreate, including after recreation.
        String eventName = "setting_view";
        AnalyticsLogger.logEvent(this, eventName);
        Log.d("EventRecorder", eventName);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, so a flag set while this screen was in the background hides the
        // row on return; a false or missing flag leaves the row's visibility as it was, so it is
        // never shown again here.
        if (getSharedPreferences("data", MODE_PRIVATE).getBoolean("RATE", false)) {
            ((ActivityPreferencesBinding) getViewBinding()).clSettingRate.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setupData() {
        // All six bindings use one handler class, and the integer from 0 to 5 is the only
        // difference between them.
        ClickBinder.bind(((ActivityPreferencesBinding) getViewBinding()).clSettingLanguage, new PreferencesClickHandler(this, 0));
        ClickBinder.bind(((ActivityPreferencesBinding) getViewBinding()).clSettingShare, new PreferencesClickHandler(this, 1));
        ClickBinder.bind(((ActivityPreferencesBinding) getViewBinding()).clSettingRate, new PreferencesClickHandler(this, 2));
        ClickBinder.bind(((ActivityPreferencesBinding) getViewBinding()).clSettingPolicy, new PreferencesClickHandler(this, 3));
        ClickBinder.bind(((ActivityPreferencesBinding) getViewBinding()).clSettingFeedback, new PreferencesClickHandler(this, 4));
        ClickBinder.bind(((ActivityPreferencesBinding) getViewBinding()).toolbar.ivBack, new PreferencesClickHandler(this, 5));
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_preferences, null, false);
        // missingId is set before each lookup, so the exception names the first required view not
        // found. Example: if cl_setting_rate is absent, the first three checks pass and the
        // message names cl_setting_rate.
        int missingId = R.id.cl_setting_feedback;
        ConstraintLayout clSettingFeedback = (ConstraintLayout) ViewFinder.findChildViewById(missingId, inflate);
        if (clSettingFeedback != null) {
            missingId = R.id.cl_setting_language;
            ConstraintLayout clSettingLanguage = (ConstraintLayout) ViewFinder.findChildViewById(missingId, inflate);
            if (clSettingLanguage != null) {
                missingId = R.id.cl_setting_policy;
                ConstraintLayout clSettingPolicy = (ConstraintLayout) ViewFinder.findChildViewById(missingId, inflate);
                if (clSettingPolicy != null) {
                    missingId = R.id.cl_setting_rate;
                    ConstraintLayout clSettingRate = (ConstraintLayout) ViewFinder.findChildViewById(missingId, inflate);
                    if (clSettingRate != null) {
                        missingId = R.id.cl_setting_share;
                        ConstraintLayout clSettingShare = (ConstraintLayout) ViewFinder.findChildViewById(missingId, inflate);
                        if (clSettingShare != null) {
                            missingId = R.id.frameBannerAds;
                            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(missingId, inflate);
                            if (frameLayout != null) {
                                // The five row icons must be present but are not stored in the
                                // binding.
                                missingId = R.id.iv_setting_feedback;
                                if (ViewFinder.findChildViewById(missingId, inflate) != null) {
                                    missingId = R.id.iv_setting_language;
                                    if (ViewFinder.findChildViewById(missingId, inflate) != null) {
                                        missingId = R.id.iv_setting_policy;
                                        if (ViewFinder.findChildViewById(missingId, inflate) != null) {
                                            missingId = R.id.iv_setting_rate;
                                            if (ViewFinder.findChildViewById(missingId, inflate) != null) {
                                                missingId = R.id.iv_setting_share;
                                                if (ViewFinder.findChildViewById(missingId, inflate) != null) {
                                                    // The inflated root must be a ConstraintLayout,
                                                    // otherwise this cast throws.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                                    missingId = R.id.toolbar;
                                                    // The toolbar is an included layout bound separately
                                                    // through ToolbarBinding.bind. That binding supplies
                                                    // the tvTitle, ivBack and ivAction used above.
                                                    View toolbarView = ViewFinder.findChildViewById(missingId, inflate);
                                                    if (toolbarView != null) {
                                                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                        return new ActivityPreferencesBinding(rootLayout, clSettingFeedback, clSettingLanguage, clSettingPolicy, clSettingRate, clSettingShare, frameLayout, toolbarBinding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public PreferencesActivity() {
        super(1);
    }
}
