/*
 * Shows an app update prompt. createBinding checks twelve child views in a fixed order and throws
 * with the first missing one's resource name. It keeps only the root plus five of them. setupViews
 * registers a back-press callback, appends UpdateState.whatsNew to the content text, and binds the
 * submit, cancel and what's-new views to AppUpdateAction with codes 0, 1 and 2. It hides cancel
 * when UpdateState.updateType is 2. setupAds picks the native ad key from remote config, falling
 * back to "ad_native_app_update", and loads that ad into frAd tied to the activity lifecycle.
 */
package com.obvero.ui.update;

import views.ViewFinder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.datastore.preferences.protobuf.UpdateState;
import androidx.lifecycle.ViewModel;

import clicks.ClickBinder;

import app.ads.AdHelper;
import app.remoteconfig.AppKeyConfig;
import app.remoteconfig.AppUpdateKey;
import app.facebook.util.FacebookTokenCodec;
import app.update.ui.AppUpdateAction;
import app.update.ui.BackPressCallback;
import ui.base.BaseActivity;
import ui.base.DefaultViewModel;
import com.cyvetra.skintool.diamondtips.R;

import databinding.ActivityAppUpdateBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.text.StringsKt;

public final class AppUpdateActivity extends BaseActivity {

    public AppUpdateActivity() {
        super(0);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_app_update, null, false);
        // id is reassigned before each lookup, so the exception at the end names whichever view
        // failed first. For example, if btn_cancel and btn_submit exist but frAd does not, it
        // reports frAd.
        int id = R.id.btn_cancel;
        TextView btnCancel = ViewFinder.findChildViewById(R.id.btn_cancel, view);
        if (btnCancel != null) {
            id = R.id.btn_submit;
            AppCompatButton btnSubmit = ViewFinder.findChildViewById(R.id.btn_submit, view);
            if (btnSubmit != null) {
                id = R.id.frAd;
                FrameLayout frAd = ViewFinder.findChildViewById(R.id.frAd, view);
                if (frAd != null) {
                    id = R.id.img_chplay;
                    // img_chplay, iv_logo, nsvAppUpdate, tv_ama_chatbot, tv_title, tvToUse and
                    // tvUpdate are required but only checked for presence, never stored.
                    if (ViewFinder.findChildViewById(R.id.img_chplay, view) != null) {
                        id = R.id.iv_logo;
                        if (ViewFinder.findChildViewById(R.id.iv_logo, view) != null) {
                            id = R.id.ivWhatNew;
                            ImageView ivWhatNew = ViewFinder.findChildViewById(R.id.ivWhatNew, view);
                            if (ivWhatNew != null) {
                                // Assumes the layout's root element is a ConstraintLayout; another
                                // root type throws ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) view;
                                id = R.id.nsvAppUpdate;
                                if (ViewFinder.findChildViewById(R.id.nsvAppUpdate, view) != null) {
                                    id = R.id.tv_ama_chatbot;
                                    if (ViewFinder.findChildViewById(R.id.tv_ama_chatbot, view) != null) {
                                        id = R.id.tv_content;
                                        TextView tvContent = ViewFinder.findChildViewById(R.id.tv_content, view);
                                        if (tvContent != null) {
                                            id = R.id.tv_title;
                                            if (ViewFinder.findChildViewById(R.id.tv_title, view) != null) {
                                                id = R.id.tvToUse;
                                                if (ViewFinder.findChildViewById(R.id.tvToUse, view) != null) {
                                                    id = R.id.tvUpdate;
                                                    if (ViewFinder.findChildViewById(R.id.tvUpdate, view) != null) {
                                                        return new ActivityAppUpdateBinding(root, btnCancel, btnSubmit, frAd, ivWhatNew, tvContent);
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
        String resourceName = view.getResources().getResourceName(id);
        // Carries the resource name of the first required view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final ViewModel createViewModel() {
        return new DefaultViewModel();
    }

    @Override
    public final void setupViews() {
        OnBackPressedDispatcher backPressedDispatcher = getOnBackPressedDispatcher();
        // Registered with the activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        backPressedDispatcher.addCallback(this, new BackPressCallback(true));
        // The layout's existing text is kept as a prefix, and whatsNew is appended after it.
        String newContent = ((ActivityAppUpdateBinding) getBinding()).tvContent.getText() + UpdateState.whatsNew;
        ((ActivityAppUpdateBinding) getBinding()).tvContent.setText(newContent);

        ClickBinder.bind(((ActivityAppUpdateBinding) getBinding()).btnSubmit, new AppUpdateAction(this, 0));
        // With updateType 2 the cancel button is hidden. Its click binding below is still made,
        // but a gone view receives no taps.
        if (UpdateState.updateType == 2) {
            ((ActivityAppUpdateBinding) getBinding()).btnCancel.setVisibility(View.GONE);
        }
        ClickBinder.bind(((ActivityAppUpdateBinding) getBinding()).btnCancel, new AppUpdateAction(this, 1));
        // The three bindings differ only in the code passed to AppUpdateAction, which selects the
        // action for each view.
        ClickBinder.bind(((ActivityAppUpdateBinding) getBinding()).ivWhatNew, new AppUpdateAction(this, 2));
    }

    @Override
    public final void setupAds() {
        // Any null step in the remote config chain leaves the key null, which falls through to the
        // default below.
        AppKeyConfig appKeyConfig = FacebookTokenCodec.remoteConfig;
        AppUpdateKey appUpdateKey = null;
        if (appKeyConfig != null) {
            appUpdateKey = appKeyConfig.getAppUpdateKey();
        }
        String keyAdNativeAppUpdate = appUpdateKey != null ? appUpdateKey.getKeyAdNativeAppUpdate() : null;
        // A blank or missing key falls back to the fixed "ad_native_app_update" key.
        if (keyAdNativeAppUpdate == null || StringsKt.isBlank(keyAdNativeAppUpdate))
            keyAdNativeAppUpdate = "ad_native_app_update";
        FrameLayout frAd = ((ActivityAppUpdateBinding) getBinding()).frAd;
        // Passing the activity lifecycle lets AdHelper tie loading and showing the ad in frAd to
        // this screen's lifetime.
        AdHelper.loadAndShowNative(getLifecycle(), keyAdNativeAppUpdate, frAd, null);
    }
}
