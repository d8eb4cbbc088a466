/*
 * Shows a selectable list of languages for the app. createBinding inflates the layout by hand and
 * checks each required view, throwing with the first missing view's resource name. setupViews
 * resolves the remote-config key for the language screen, falling back to a fixed key when it is
 * absent or blank, and loads that config into languageParams. It then attaches the lazily created
 * adapter and observes the view model's languages. Finally it asks the view model to load them,
 * using the language and region stored in the "data" preferences. setupListeners wires the back
 * and check icons and the adapter's item clicks to callbacks holding this activity.
 */
package com.obvero.ui.language;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

import flags.AdFeatureFlags;

import app.remoteconfig.AppKeyConfig;
import app.remoteconfig.LanguageKey;
import ui.base.BaseActivity;
import app.ads.splash.SplashLazyFactory;
import app.facebook.util.FacebookTokenCodec;
import app.remoteconfig2.RemoteConfigScreenLanguageStartModel;

import com.cyvetra.skintool.diamondtips.R;

import databinding.ActivityLanguageSettingBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.text.StringsKt;

import languageui.ClickCallback;
import languageui.LanguageCallback;

import ui.language.LanguageAdapter;

import pkg.language.LanguageSelectorViewModel;

public final class LanguageSettingActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Stays null until setupViews runs, and stays null if no config is found for the key.
     */
    public RemoteConfigScreenLanguageStartModel languageParams;

    /**
     * Created on first getValue; setupViews and setupListeners both read it, so they work on the
     * same adapter instance.
     */
    public final Lazy adapter = LazyKt.lazy(new SplashLazyFactory(10));

    public LanguageSettingActivity() {
        super(0);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the returned binding's root becomes the content view.
        View view = getLayoutInflater().inflate(R.layout.activity_language_setting, null, false);
        // id always holds the view currently being checked, so on failure it names the first
        // missing one. For example, with cl_header and fr_ad_lang_bottom present but
        // fr_ad_lang_top absent, the exception names fr_ad_lang_top.
        int id = R.id.cl_header;
        // cl_header must exist but is only checked, not kept in the binding.
        if (ViewFinder.findChildViewById(R.id.cl_header, view) != null) {
            id = R.id.fr_ad_lang_bottom;
            FrameLayout frAdLangBottom = ViewFinder.findChildViewById(R.id.fr_ad_lang_bottom, view);
            if (frAdLangBottom != null) {
                id = R.id.fr_ad_lang_top;
                FrameLayout frAdLangTop = ViewFinder.findChildViewById(R.id.fr_ad_lang_top, view);
                if (frAdLangTop != null) {
                    id = R.id.iv_back;
                    ImageView ivBack = ViewFinder.findChildViewById(R.id.iv_back, view);
                    if (ivBack != null) {
                        id = R.id.iv_check;
                        ImageView ivCheck = ViewFinder.findChildViewById(R.id.iv_check, view);
                        if (ivCheck != null) {
                            // Assumes the layout's root element is a ConstraintLayout; any other
                            // root type throws ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) view;
                            id = R.id.rv_language;
                            RecyclerView rvLanguage = ViewFinder.findChildViewById(R.id.rv_language, view);
                            if (rvLanguage != null) {
                                return new ActivityLanguageSettingBinding(root, frAdLangBottom, frAdLangTop, ivBack, ivCheck, rvLanguage);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Reached whenever any required child is missing, carrying that child's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final ViewModel createViewModel() {
        return new LanguageSelectorViewModel();
    }

    @Override
    public final void setupViews() {
        AppKeyConfig appKeyConfig = FacebookTokenCodec.remoteConfig;
        LanguageKey languageKey = null;
        if (appKeyConfig != null) {
            languageKey = appKeyConfig.getLanguageKey();
        }
        // Any null link in the remote config chain leaves the key null, which the next line
        // replaces with a default.
        String keyScreenLanguageStart = languageKey != null ? languageKey.getKeyScreenLanguageStart() : null;
        if (keyScreenLanguageStart == null || StringsKt.isBlank(keyScreenLanguageStart))
            keyScreenLanguageStart = "screen_language_start";
        // May yield null; the value is still passed on to loadLanguages below.
        languageParams = (RemoteConfigScreenLanguageStartModel) AdFeatureFlags.getConfig(this, keyScreenLanguageStart, RemoteConfigScreenLanguageStartModel.class);
        ((ActivityLanguageSettingBinding) getBinding()).rvLanguage.setAdapter((LanguageAdapter) adapter.getValue());
        ((LanguageSelectorViewModel) getViewModel()).languages.observe(this, new LanguageCallback(this, 0)::invoke);
        // Mask 2 lets the second argument take its default value
        LanguageSelectorViewModel.loadLanguages((LanguageSelectorViewModel) getViewModel(), languageParams, 0, String.valueOf(getSharedPreferences("data", MODE_PRIVATE).getString("KEY_LANGUAGE", "")), getSharedPreferences("data", MODE_PRIVATE).getString("KEY_REGION_NAME", ""), 2);
    }

    /**
     * The back and check icons get ClickCallback with different codes (1 and 0), and list item
     * taps go to a LanguageCallback.
     */
    @Override
    public final void setupListeners() {
        ((ActivityLanguageSettingBinding) getBinding()).ivBack.setOnClickListener(new ClickCallback(this, 1));
        ((ActivityLanguageSettingBinding) getBinding()).ivCheck.setOnClickListener(new ClickCallback(this, 0));
        ((LanguageAdapter) adapter.getValue()).onItemClick = new LanguageCallback(this, 1);
    }

}
