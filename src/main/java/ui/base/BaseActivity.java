/*
 * Base screen whose constructor value picks one of two behaviour sets for every lifecycle step.
 * Both paths in onCreate apply the language stored under KEY_LANGUAGE in the "data" preferences,
 * then inflate the binding, set it as content, create a view model and run subclass hooks in a
 * fixed order, then hide the navigation bar and lock portrait. Variant 0 also logs each lifecycle
 * step, sets a white status bar, calls onReady and on resume enables the app-open manager from its
 * config. Other variants create an AppViewModel, observe its liveData and call onConfigure. Any
 * focus change hides the navigation bar again.
 */
package ui.base;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.FunctionObserver;

import com.cyvetra.skintool.diamondtips.R;

import java.util.Locale;

import app.callbacks.FunctionDispatcher;
import app.appopen.AppOpenResumeManager;
import app.ads.model.ResumeModel;
import analytics.AnalyticsLogger;
import androidx.viewbinding.ViewBinding;
import androidx.core.content.ContextCompat;
import insets.WindowInsetsHelper;
import localization.AppLocale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import viewmodel.AppViewModel;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * 0 selects the first branch of each switch and most methods send every other value to the
     * default branch, but getResources only treats exactly 1 specially, so a value such as 2 takes
     * the second onCreate path yet keeps system font scaling.
     */
    public final int variant;
    public BaseActivity(int variant) {
        this.variant = variant;
    }
    public void onDataLoaded() {}
    public void setupData() {}
    public void setupAds() {}
    /**
     * The only hook a subclass must implement; onCreate calls it once per creation and passes its
     * root to setContentView.
     */
    public abstract ViewBinding createBinding();
    /**
     * Non-zero variants must override this to return a non-null AppViewModel, because onCreate
     * reads its liveData through getConcreteViewModel, which throws on null.
     */
    public AppViewModel createConcreteViewModel() { return null; }
    /**
     * Only variant 0 calls this; the default null is allowed there since onCreate never reads the
     * model, but a later getViewModel call would then throw.
     */
    public ViewModel createViewModel() { return null; }
    public void onConfigure() {}
    public void onSetup() {}
    public void onInit() {}
    public void onReady() {}
    private ViewBinding binding;
    /**
     * Throws the Kotlin uninitialized-property exception until onCreate has stored the result of
     * createBinding, so subclasses must not call it from a constructor or an earlier hook.
     */
    public ViewBinding getBinding() {
        ViewBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // throwUninitializedPropertyAccessException always throws; the throw null only gives the
        // method a path that does not return.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    public ViewModel viewModel;
    public ViewModel getViewModel() {
        ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
    public AppViewModel getConcreteViewModel() {
        // The cast runs before the null check, so a non-null model that is not an AppViewModel
        // raises ClassCastException instead of the uninitialized-property error.
        AppViewModel viewModel = (AppViewModel) this.viewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
    public void setupViews() {}
    public void setupListeners() {}
    /**
     * Same field and check as getBinding; only the property name in the exception message differs.
     */
    public ViewBinding getViewBinding() {
        ViewBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }
    // Below API 30, 4098 hides the navigation bar in sticky immersive mode.
    public void hideSystemBars() {
        // Both branches do the same work in a different order, differing only in the mode passed
        // to NavBarHideListener.
        switch (variant) {
            case 0:
                View decorView = getWindow().getDecorView();
                WindowInsetsController windowInsetsController;
                // WindowInsetsController exists from API 30; when the decor view returns none,
                // nothing is hidden on this call.
                if (Build.VERSION.SDK_INT >= 30) {
                    windowInsetsController = decorView.getWindowInsetsController();
                    if (windowInsetsController != null) {
                        windowInsetsController.hide(WindowInsets.Type.navigationBars());
                        WindowInsetsHelper.applySystemBarsBehavior(windowInsetsController);
                    }
                } else {
                    decorView.setSystemUiVisibility(4098);
                    // Setting the listener on each call replaces the previous one, since a view
                    // holds a single visibility listener.
                    decorView.setOnSystemUiVisibilityChangeListener(new NavBarHideListener(0, decorView));
                }
                break;
            default:
                View decorView2 = getWindow().getDecorView();
                if (Build.VERSION.SDK_INT < 30) {
                    decorView2.setSystemUiVisibility(4098);
                    decorView2.setOnSystemUiVisibilityChangeListener(new NavBarHideListener(1, decorView2));
                    return;
                }
                WindowInsetsController windowInsetsController2 = decorView2.getWindowInsetsController();
                if (windowInsetsController2 != null) {
                    windowInsetsController2.hide(WindowInsets.Type.navigationBars());
                    WindowInsetsHelper.applySystemBarsBehavior(windowInsetsController2);
                }
                break;
        }
    }
    @Override
    public final boolean hasWindowFocus() {
        switch(variant) {
            case 0: hideSystemBars(); return super.hasWindowFocus();
            default: hideSystemBars(); return super.hasWindowFocus();
        }
    }
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        switch(variant) {
            case 0: super.onWindowFocusChanged(hasFocus); hideSystemBars(); return;
            default: super.onWindowFocusChanged(hasFocus); hideSystemBars(); return;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Language must be applied before createBinding inflates views, or the first layout would
        // use the old locale; the binding must exist before setContentView and the hooks that
        // follow.
        switch (variant) {
            case 0:
                AnalyticsLogger.logEvent(this, "onCreate");
                super.onCreate(savedInstanceState);
                // An empty value means no language was chosen and the device default is reapplied;
                // a stored code such as "fr" becomes AppLocale.current, the default locale and the
                // resources' locale.
                String savedLanguage = getSharedPreferences("data", MODE_PRIVATE).getString("KEY_LANGUAGE", "");
                if (Intrinsics.areEqual(savedLanguage, "")) {
                    Configuration configuration = new Configuration();
                    Locale locale = Locale.getDefault();
                    Locale.setDefault(locale);
                    configuration.locale = locale;
                    getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
                } else if (!StringsKt.equals(savedLanguage, "", true)) {
                    AppLocale.current = new Locale(savedLanguage);
                    if (savedLanguage == null) {
                        savedLanguage = "en";
                    }
                    // apply() saves asynchronously, so the write does not block onCreate.
                    if (!savedLanguage.equals("")) {
                        SharedPreferences.Editor edit = getSharedPreferences("data", MODE_PRIVATE).edit();
                        edit.putString("KEY_LANGUAGE", savedLanguage);
                        edit.apply();
                    }
                    Locale.setDefault(AppLocale.current);
                    Configuration configuration2 = new Configuration();
                    configuration2.locale = AppLocale.current;
                    getResources().updateConfiguration(configuration2, getResources().getDisplayMetrics());
                }
                // Hooks then run in a fixed order (views, data, ads, listeners), so setupData and
                // later hooks run after setupViews.
                binding = createBinding();
                setContentView(getBinding().getRoot());
                viewModel = createViewModel();
                setupViews();
                setupData();
                setupAds();
                setupListeners();
                hideSystemBars();
                // Every screen built on this class is locked to portrait.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // Only variant 0 sets the status bar colour; other variants leave it unchanged.
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
                // onReady is the last hook, after the window has been configured.
                onReady();
                break;
            default:
                super.onCreate(savedInstanceState);
                String storedLanguage = getSharedPreferences("data", MODE_PRIVATE).getString("KEY_LANGUAGE", "");
                if (Intrinsics.areEqual(storedLanguage, "")) {
                    Configuration configuration3 = new Configuration();
                    Locale def = Locale.getDefault();
                    Locale.setDefault(def);
                    configuration3.locale = def;
                    // Updating super.getResources() makes the locale stick on the base resources;
                    // in variant 1 getResources() returns a fresh copy each call, and later copies
                    // start from this updated configuration.
                    super.getResources().updateConfiguration(configuration3, getResources().getDisplayMetrics());
                } else if (!StringsKt.equals(storedLanguage, "", true)) {
                    AppLocale.current = new Locale(storedLanguage);
                    if (storedLanguage == null) {
                        storedLanguage = "en";
                    }
                    if (!storedLanguage.equals("")) {
                        SharedPreferences.Editor edit2 = getSharedPreferences("data", MODE_PRIVATE).edit();
                        edit2.putString("KEY_LANGUAGE", storedLanguage);
                        edit2.apply();
                    }
                    Locale.setDefault(AppLocale.current);
                    Configuration configuration4 = new Configuration();
                    configuration4.locale = AppLocale.current;
                    super.getResources().updateConfiguration(configuration4, getResources().getDisplayMetrics());
                }
                binding = createBinding();
                setContentView(getViewBinding().getRoot());
                // Non-zero variants call onDataLoaded right after the model exists and before
                // setupViews, and never call setupAds.
                this.viewModel = createConcreteViewModel();
                onDataLoaded();
                setupViews();
                setupData();
                setupListeners();
                hideSystemBars();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // Observing with this activity as owner ties delivery to its lifecycle, so updates
                // arrive only while it is started and stop after onDestroy.
                LiveData liveData = getConcreteViewModel().liveData;
                FunctionDispatcher dispatcher = new FunctionDispatcher(this, 20);
                liveData.observe(this, new FunctionObserver(dispatcher, 3));
                // onConfigure is the last hook, called once the observer is registered.
                onConfigure();
                break;
        }
    }
    // Variant 1 ignores the system font scale.
    @Override
    public Resources getResources() {
        switch(variant) {
            // Copying the current configuration keeps locale and other fields and forces only
            // fontScale; with a system scale of 1.3, sp-sized text renders as at 1.0.
            // createConfigurationContext builds a new context on each call.
            case 1: Resources superRes = super.getResources();
                Configuration config = new Configuration(superRes.getConfiguration());
                config.fontScale = 1.0f;
                return createConfigurationContext(config).getResources();
            default: return super.getResources();
        }
    }
    @Override
    public void onDestroy() {
        switch(variant) {
            // Variant 0 logs each lifecycle step before handing it to the framework; other
            // variants log nothing.
            case 0: AnalyticsLogger.logEvent(this, "onDes"); super.onDestroy(); return;
            default: super.onDestroy(); return;
        }
    }
    @Override
    public void onPause() {
        switch(variant) {
            case 0: AnalyticsLogger.logEvent(this, "onPause"); super.onPause(); return;
            default: super.onPause(); return;
        }
    }
    @Override
    public void onResume() {
        switch(variant) {
            case 0: AnalyticsLogger.logEvent(this, "onResume"); super.onResume();
                // On every resume the app-open manager is enabled only when a config is loaded and
                // its isShow is true; a null config disables it.
                ResumeModel config = AppOpenResumeManager.config;
                AppOpenResumeManager.enabled = config != null && config.isShow;
                return;
            default: super.onResume(); return;
        }
    }
    @Override
    public void onStop() {
        switch(variant) {
            case 0: AnalyticsLogger.logEvent(this, "onStop"); super.onStop(); return;
            default: super.onStop(); return;
        }
    }
}
