/*
 * Screen listing the rewards of one RewardCategory, with a banner ad. setupViews reads the
 * category from the launching intent, falling back to DIAMOND_CHARACTER. It then asks
 * RewardCacheViewModel to refresh that category from cache, sets the toolbar title and attaches a
 * new RewardAdapter to the RecyclerView. onConfigure observes the view model's rewards LiveData
 * and passes each update to an InventoryListener, while setupData routes back clicks and item
 * clicks to other InventoryListener instances. The category and rewardAdapter fields are set in
 * setupViews, so onCreate and setupData only act on them once it has run.
 */
package com.cyvetra.skintool.diamondtips.pages.inventory.activity;

import adapter.RewardAdapter;

import app.ads.AdHelper;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.FunctionObserver;
import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import com.cyvetra.skintool.diamondtips.R;
import com.cyvetra.skintool.diamondtips.storage.model.RewardCategory;

import analytics.AnalyticsLogger;

import databinding.InventoryBinding;

import clicks.ClickBinder;

import factory.ViewModelCreator;

import inventory.InventoryListener;

import widgets.ToolbarBinding;

import app.rewards.RewardCacheViewModel;

import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;

import viewmodel.AppViewModel;

import views.ViewFinder;

public final class InventoryActivity extends BaseActivity {
    public static final int defaultState = 0;
    /**
     * Null until setupViews stores the resolved category. onCreate reads it after super.onCreate
     * returns and logs nothing while it is still null.
     */
    public RewardCategory category;
    public RewardAdapter rewardAdapter;


    public InventoryActivity() {
        super(1);
    }

    @Override
    public final ViewBinding createBinding() {
        View layout = getLayoutInflater().inflate(R.layout.activity_inventory, null, false);
        // id follows each lookup, so the exception names the first required view that is not
        // found. The toolbar is an included layout wrapped by ToolbarBinding, which later supplies
        // tvTitle and ivBack.
        int id = R.id.frameBannerAds;
        FrameLayout bannerAds = (FrameLayout) ViewFinder.findChildViewById(R.id.frameBannerAds, layout);
        if (bannerAds != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) layout;
            id = R.id.progressLoading;
            ProgressBar progressLoading = (ProgressBar) ViewFinder.findChildViewById(R.id.progressLoading, layout);
            if (progressLoading != null) {
                id = R.id.rcvFFF;
                RecyclerView rcvFFF = (RecyclerView) ViewFinder.findChildViewById(R.id.rcvFFF, layout);
                if (rcvFFF != null) {
                    id = R.id.toolbar;
                    View toolbarView = ViewFinder.findChildViewById(R.id.toolbar, layout);
                    if (toolbarView != null) {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                        return new InventoryBinding(
                                rootLayout,
                                bannerAds,
                                progressLoading,
                                rcvFFF,
                                toolbarBinding
                        );
                    }

                }
            }
        }

        String resourceName = layout.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final AppViewModel createConcreteViewModel() {
        // Builds a new lazy and reads it at once, so NONE needs no locking and ViewModelCreator
        // runs on every call. The cast requires the result to be a RewardCacheViewModel.
        return (RewardCacheViewModel) kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, 1)).getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String analyticsEvent = null;
        // Switching on a null enum throws NullPointerException, so the switch only runs when the
        // category is set.
        RewardCategory rewardCategory = category;

        if (rewardCategory != null) {
            // Categories without a case here, such as TIPS_TRICKS and CALCULATOR, leave
            // analyticsEvent null, so the check below logs nothing.
            switch (rewardCategory) {
                case DIAMOND_CHARACTER:
                    analyticsEvent = "character_view";
                    break;
                case PET:
                    analyticsEvent = "pet_view";
                    break;
                case BUNDLES:
                    analyticsEvent = "bundle_view";
                    break;
                case WEAPONS:
                    analyticsEvent = "weapon_view";
                    break;
                case VEHICLES:
                    analyticsEvent = "vehicle_view";
                    break;
                case EMOTES:
                    analyticsEvent = "emote_view";
                    break;
                case PARACHUTE:
                    analyticsEvent = "parachute_view";
                    break;
            }
        }

        if (analyticsEvent != null) {
            AnalyticsLogger.logEvent(this, analyticsEvent);
            Log.d("EventRecorder", analyticsEvent);
        }
    }

    /**
     * Setting GONE here and VISIBLE in onDataLoaded are the only changes this class makes to
     * progressLoading.
     */
    @Override
    public final void onSetup() {
        ((InventoryBinding) getViewBinding()).progressLoading.setVisibility(View.GONE);
    }

    @Override
    public final void setupViews() {
        Intent intent = getIntent();
        RewardCategory category = null;

        // Read the requested category from the launching intent
        Object extra;
        // API 33 added the typed getParcelable(String, Class). Older releases use
        // getParcelableExtra, whose untyped result is checked with instanceof below.
        if (Build.VERSION.SDK_INT >= 33) {
            Bundle extras = intent.getExtras();
            // getExtras returns null when the intent carries no extras; extra then stays null and
            // the default category applies.
            if (extras != null) {
                extra = extras.getParcelable("EXTRA_FFF_TYPE", RewardCategory.class);
            } else {
                extra = null;
            }
        } else {
            extra = intent.getParcelableExtra("EXTRA_FFF_TYPE");
        }

        // False for null or for an object of another type; both cases end with the
        // DIAMOND_CHARACTER default below.
        if (extra instanceof RewardCategory) {
            category = (RewardCategory) extra;
        }

        if (category == null) {
            category = RewardCategory.DIAMOND_CHARACTER;
        }
        this.category = category;

        // category cannot be null after the default above, so the cache refresh runs on every
        // call.
        if (category != null) {
            ((RewardCacheViewModel) this.getConcreteViewModel()).refreshFromCache(this, category);
        }

        TextView titleText = ((InventoryBinding) this.getViewBinding()).toolbar.tvTitle;
        // this.category was just set to a non-null value, so the fallback below leaves
        // displayCategory unchanged.
        RewardCategory displayCategory = this.category;
        if (this.category == null) {
            displayCategory = RewardCategory.DIAMOND_CHARACTER;
        }

        String title;
        // Unlike the analytics switch, this one also covers TIPS_TRICKS and CALCULATOR. A value
        // with no case reaches default and throws NoWhenBranchMatchedException, so a new enum
        // value needs a case here.
        switch (displayCategory) {
            case PET -> {
                title = this.getString(R.string.all_basic_pet);
            }
            case WEAPONS -> {
                title = this.getString(R.string.all_basic_weapons);
            }
            case BUNDLES -> {
                title = this.getString(R.string.all_basic_bundles);
            }
            case EMOTES -> {
                title = this.getString(R.string.all_basic_emotes);
            }
            case VEHICLES -> {
                title = this.getString(R.string.all_basic_vehicles);
            }
            case TIPS_TRICKS -> {
                title = this.getString(R.string.all_basic_tips_tricks);
            }
            case DIAMOND_CHARACTER -> {
                title = this.getString(R.string.reward_hub_diamond_character);
            }
            case PARACHUTE -> {
                title = this.getString(R.string.all_basic_parachutes);
            }
            case CALCULATOR -> {
                title = this.getString(R.string.converter_calculator);
            }
            default -> {
                throw new NoWhenBranchMatchedException();
            }
        }

        titleText.setText(title);
        // A new adapter is created on each setupViews call. setupData attaches its onItemClick and
        // skips that step while the field is still null.
        rewardAdapter = new RewardAdapter(RewardAdapter.ITEM_DIFF_CALLBACK);
        ((InventoryBinding) this.getViewBinding()).rcvFFF.setAdapter(rewardAdapter);
    }


    @Override
    public final void onConfigure() {
        LiveData rewards = ((RewardCacheViewModel) getConcreteViewModel()).rewards;
        InventoryListener rewardListener = new InventoryListener(this, 0);
        FunctionObserver observer = new FunctionObserver(rewardListener, 4);

        // Observing with this activity as owner delivers values only while it is at least started
        // and removes the observer when it is destroyed. Each value goes to the InventoryListener
        // built with argument 0.
        rewards.observe(this, observer);
    }

    @Override
    public final void onDataLoaded() {
        ((InventoryBinding) this.getViewBinding()).progressLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setupData() {
        AppCompatImageView backIcon = ((InventoryBinding) this.getViewBinding()).toolbar.ivBack;
        // InventoryListener takes 1 for the back icon, 2 for item clicks and 0 for the rewards
        // observer; the number separates the three uses.
        InventoryListener backListener = new InventoryListener(this, 1);
        ClickBinder.bind(backIcon, backListener);

        RewardAdapter adapter = this.rewardAdapter;
        if (adapter != null) {
            adapter.onItemClick = new InventoryListener(this, 2);
        }
    }

    @Override
    public final void setupListeners() {
        FrameLayout bannerFrame = ((InventoryBinding) getViewBinding()).frameBannerAds;
        // Uses the same "ad_banner_all" key and lifecycle binding as the converter screen's
        // banner.
        AdHelper.showBanner(getLifecycle(), "ad_banner_all", bannerFrame);
    }
}
