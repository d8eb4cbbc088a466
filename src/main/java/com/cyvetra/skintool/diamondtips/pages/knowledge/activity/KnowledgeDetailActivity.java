/*
 * Shows the text of one tip, taken from the launching Intent, with a banner ad and a back button.
 * It loads no data of its own, so a plain AppViewModel is enough, and createBinding checks each
 * required view before building the binding.
 */
package com.cyvetra.skintool.diamondtips.pages.knowledge.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvetra.skintool.diamondtips.R;

import app.ads.AdHelper;

import ui.base.BaseActivity;

import databinding.ActivityKnowledgeDetailBinding;

import viewmodel.AppViewModel;
import androidx.viewbinding.ViewBinding;
import app.callbacks.FunctionDispatcher;
import clicks.ClickBinder;
import views.ViewFinder;

public final class KnowledgeDetailActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;

    @Override
    public final void setupListeners() {
        // Uses the same "ad_banner_all" placement as the tip list and settings screens.
        AdHelper.showBanner(getLifecycle(), "ad_banner_all", ((ActivityKnowledgeDetailBinding) getViewBinding()).frameBannerAds);
    }

    /**
     * The extra key must match the sender's key exactly, including its lowercase final k; if the
     * extra is absent, getStringExtra returns null and the TextView shows no text.
     */
    @Override
    public final void setupViews() {
        ((ActivityKnowledgeDetailBinding) getViewBinding()).tvContent.setText(getIntent().getStringExtra("CONTENT_TIP_TRICk"));
    }

    @Override
    public final AppViewModel createConcreteViewModel() {
        return new AppViewModel();
    }

    @Override
    public final void setupData() {
        ClickBinder.bind(((ActivityKnowledgeDetailBinding) getViewBinding()).ivBack, new FunctionDispatcher(this, 25));
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_knowledge_detail, null, false);
        // missingId is set before each lookup, so the exception names the first absent view;
        // tvTitle is required but not stored in the binding.
        int missingId = R.id.frameBannerAds;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(missingId, inflate);
        if (frameLayout != null) {
            missingId = R.id.ivBack;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(missingId, inflate);
            if (appCompatImageView != null) {
                // The inflated root must be a ConstraintLayout, otherwise this cast throws.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                missingId = R.id.tvContent;
                TextView textView = (TextView) ViewFinder.findChildViewById(missingId, inflate);
                if (textView != null) {
                    missingId = R.id.tvTitle;
                    if (ViewFinder.findChildViewById(missingId, inflate) != null) {
                        return new ActivityKnowledgeDetailBinding(constraintLayout, frameLayout, appCompatImageView, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public KnowledgeDetailActivity() {
        super(1);
    }
}
