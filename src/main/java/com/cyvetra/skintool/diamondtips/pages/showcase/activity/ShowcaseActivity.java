/*
 * Shows the detail screen for one reward item. setupViews reads the item and its category from the
 * intent extras "EXTRA_FFF_ITEM" and "EXTRA_FFF_TYPE" and fills in the description, image, name
 * and toolbar title. If a category came in, it also asks the RewardCacheViewModel to refresh from
 * cache. onConfigure feeds that view model's rewards into a ShowcaseCallback, and refreshUI
 * redraws the screen from whatever the item field holds at that moment. createBinding checks every
 * required child view of the layout, and the other methods reach the views through the
 * ShowcaseBinding it returns.
 */
package com.cyvetra.skintool.diamondtips.pages.showcase.activity;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.FunctionObserver;

import app.ads.AdHelper;
import ui.base.BaseActivity;
import kotlin.Unit;
import clicks.ClickBinder;

import com.cyvetra.skintool.diamondtips.R;
import com.cyvetra.skintool.diamondtips.storage.model.RewardCategory;
import com.cyvetra.skintool.diamondtips.storage.model.RewardItem;

import databinding.ShowcaseBinding;

import kotlin.LazyThreadSafetyMode;

import app.rewards.RewardCacheViewModel;

import showcase.ImageLoadCallback;
import showcase.ShowcaseCallback;
import factory.ViewModelCreator;

import text.LocalizedTextResolver;

import widgets.ToolbarBinding;

import androidx.viewbinding.ViewBinding;

import viewmodel.AppViewModel;

import views.ViewFinder;

public final class ShowcaseActivity extends BaseActivity {
  public ShowcaseActivity() {
    super(1);
  }

  @Override
  public final void setupListeners() {
    // The banner goes into frameBannerAds under the placement key "ad_banner_all" and is tied to
    // this activity's lifecycle.
    AdHelper.showBanner(
        getLifecycle(), "ad_banner_all",
        ((ShowcaseBinding) getViewBinding()).frameBannerAds
    );
  }

  public int selectedIndex = -1;
  /**
   * Public and replaceable; refreshUI redraws from whatever this holds, and every reader here
   * handles null.
   */
  public RewardItem item;
  /**
   * Read from the intent and used only to decide whether the cache refresh in setupViews runs.
   */
  public RewardCategory category;

  @Override
  public final void setupViews() {
    ((ShowcaseBinding) getViewBinding()).nestedScrollViewDetail.setOnTouchListener((v, event) -> false);

    // API 33 and up use the typed getParcelable(key, Class), which needs the null check because
    // getExtras can return null. Older versions use the untyped getParcelableExtra. On either path
    // a missing extra leaves the field null.
    if (Build.VERSION.SDK_INT >= 33) {
      this.item = getIntent().getExtras() != null ? getIntent().getExtras().getParcelable("EXTRA_FFF_ITEM", RewardItem.class) : null;
    } else {
      this.item = getIntent().getParcelableExtra("EXTRA_FFF_ITEM");
    }

    if (Build.VERSION.SDK_INT >= 33) {
      this.category = getIntent().getExtras() != null ? getIntent().getExtras().getParcelable("EXTRA_FFF_TYPE", RewardCategory.class) : null;
    } else {
      this.category = getIntent().getParcelableExtra("EXTRA_FFF_TYPE");
    }
    // Copied to a local so that the null check and the call use the same value.
    RewardCategory requestedCategory = this.category;
    if (requestedCategory != null) {
      ((RewardCacheViewModel) getConcreteViewModel()).refreshFromCache(this, requestedCategory);
    }

    // Runs after item is set so that the title reflects it.
    updateTitle();

    String language = getSharedPreferences("data",
        Context.MODE_PRIVATE
    ).getString("KEY_LANGUAGE", "");
    RewardItem rewardItem = this.item;
    // The text is resolved only when both the item and its description exist, with "en" used if
    // the stored language reads back as null. Any null result becomes the empty string before
    // setText.
    String description = rewardItem != null && rewardItem.getDescription() != null ? LocalizedTextResolver.resolve(
        rewardItem.getDescription(),
        language == null ? "en" : language
    ) : null;
    if (description == null) {
      description = "";
    }
    Log.d("TAG111", "setUpUI: " + description.length());
    ((ShowcaseBinding) getViewBinding()).tvDescription.setText(description);

    // A missing item or URL shows ivError. Unlike refreshUI, this path never hides ivError first.
    if ((item == null ? null :item.getImgUrl()) == null) {
      ((ShowcaseBinding) getViewBinding()).ivError.setVisibility(View.VISIBLE);
    } else {
      ImageLoadCallback.load(this, item != null ? item.getImgUrl() : null, ((ShowcaseBinding) getViewBinding()).imgUrl, new ImageLoadCallback(this,0));
    }

    RewardCategory type = item == null ? null : item.getType();
    // For EMOTES and PARACHUTE the name is hidden, and updateTitle shows a category label instead.
    // For example, a PARACHUTE item gets a hidden tvNameItem and the inventory_parachutes_upcase
    // string as its title.
    if (type == RewardCategory.EMOTES
        ||
        type == RewardCategory.PARACHUTE
    ) {
      ((ShowcaseBinding) getViewBinding()).tvNameItem.setVisibility(View.GONE);
    } else {
      ((ShowcaseBinding) getViewBinding()).tvNameItem.setVisibility(View.VISIBLE);
    }
    ((ShowcaseBinding) getViewBinding()).tvNameItem.setText(item == null ? null : item.getNameItem());
  }

  @Override
  public final AppViewModel createConcreteViewModel() {
    // getValue is called straight away on a new lazy, so every call to this method goes through
    // ViewModelCreator again rather than reusing a cached value. LazyThreadSafetyMode.NONE adds no
    // synchronization.
    return (RewardCacheViewModel) kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, 0)).getValue();
  }

  @Override
  public final void onConfigure() {
    ((RewardCacheViewModel) getConcreteViewModel()).rewards.observe(this, new FunctionObserver(new ShowcaseCallback(this,0), 1));
  }

  /**
   * Picks the title in this order: EMOTES gives the emotes string, PARACHUTE gives the parachutes
   * string, and any other type gives the item name. A null item clears the title. setAllCaps then
   * upper-cases whichever text is shown.
   */
  public final void updateTitle() {
    ((ShowcaseBinding) getViewBinding()).toolbar.tvTitle.setText(
        item == null ? null : item.getType() == RewardCategory.EMOTES ? getString(R.string.inventory_emotes_upcase) :
          item == null ? null : item.getType() == RewardCategory.PARACHUTE ? getString(R.string.inventory_parachutes_upcase) :
              item == null ? null : item.getNameItem()
    );
    ((ShowcaseBinding) getViewBinding()).toolbar.tvTitle.setAllCaps(true);
  }

  public final void refreshUI() {
    RewardItem item = this.item;
    // With no item, nothing on screen changes.
    if (item == null) return;

    String language = getSharedPreferences("data",
        Context.MODE_PRIVATE).getString("KEY_LANGUAGE", "");
    String description = item.getDescription() != null ? LocalizedTextResolver.resolve(item.getDescription(),
        language == null ? "en" : language
    ) : null;
    if (description == null) description = "";
    ((ShowcaseBinding) getViewBinding()).tvDescription.setText(description);
    ((ShowcaseBinding) getViewBinding()).ivError.setVisibility(View.GONE);

    if (item.getImgUrl() == null) {
      ((ShowcaseBinding) getViewBinding()).ivError.setVisibility(View.VISIBLE);
    } else {
      // Uses ImageLoadCallback code 1, whereas the first load in setupViews uses code 0.
      ImageLoadCallback.load(this, item.getImgUrl(), ((ShowcaseBinding) getViewBinding()).imgUrl,
          new ImageLoadCallback(this,1)
      );
    }

    boolean gone = item.getType() == RewardCategory.EMOTES ||
        item.getType() == RewardCategory.PARACHUTE;
    ((ShowcaseBinding) getViewBinding()).tvNameItem.setVisibility(gone ? View.GONE : View.VISIBLE);
    ((ShowcaseBinding) getViewBinding()).tvNameItem.setText(item.getNameItem());
    updateTitle();
  }

  @Override
  public final void setupData() {
    // Back, left arrow and right arrow map to ShowcaseCallback codes 1, 2 and 3. Code 0 is taken
    // by the rewards observer.
    ClickBinder.bind(((ShowcaseBinding) getViewBinding()).toolbar.ivBack, new ShowcaseCallback(this,1));
    ClickBinder.bind(((ShowcaseBinding) getViewBinding()).icArrowLeft, new ShowcaseCallback(this,2));
    ClickBinder.bind(((ShowcaseBinding) getViewBinding()).icArrowRight, new ShowcaseCallback(this,3));
  }

  @Override
  public final ViewBinding createBinding() {
    // Inflated with no parent, so the inflated view itself becomes the root of the binding.
    View view = getLayoutInflater().inflate(R.layout.activity_showcase, null, false);
    // Holds the id of the view being looked up, reported if it is missing
    int missingId = R.id.ctAvatar;
    // Each required view is looked up in turn, and missingId is set before every lookup. The first
    // view that is absent therefore names the exception. For example, if icArrowRight is missing,
    // missingId is R.id.icArrowRight and no later lookup runs.
    if (ViewFinder.findChildViewById(R.id.ctAvatar, view) != null) {
      missingId = R.id.frameAds;
      FrameLayout frameAds = (FrameLayout) ViewFinder.findChildViewById(R.id.frameAds, view);
      if (frameAds != null) {
        missingId = R.id.frameBannerAds;
        FrameLayout frameBannerAds = (FrameLayout) ViewFinder.findChildViewById(R.id.frameBannerAds, view);
        if (frameBannerAds != null) {
          missingId = R.id.icArrowLeft;
          ImageView icArrowLeft = (ImageView) ViewFinder.findChildViewById(R.id.icArrowLeft, view);
          if (icArrowLeft != null) {
            missingId = R.id.icArrowRight;
            ImageView icArrowRight = (ImageView) ViewFinder.findChildViewById(R.id.icArrowRight, view);
            if (icArrowRight != null) {
              missingId = R.id.imgUrl;
              AppCompatImageView imgUrl = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imgUrl, view);
              if (imgUrl != null) {
                missingId = R.id.ivError;
                AppCompatImageView ivError = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivError, view);
                if (ivError != null) {
                  // Casting the root throws ClassCastException if the layout root is not a
                  // ConstraintLayout.
                  ConstraintLayout root = (ConstraintLayout) view;
                  missingId = R.id.nestedScrollViewDetail;
                  NestedScrollView nestedScrollViewDetail = (NestedScrollView) ViewFinder.findChildViewById(R.id.nestedScrollViewDetail,
                      view);
                  if (nestedScrollViewDetail != null) {
                    missingId = R.id.toolbar;
                    View toolbarView = ViewFinder.findChildViewById(R.id.toolbar, view);
                    if (toolbarView != null) {
                      // The toolbar is bound as its own layout, which supplies the tvTitle and
                      // ivBack used by updateTitle and setupData.
                      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                      missingId = R.id.tvDescription;
                      TextView tvDescription = (TextView) ViewFinder.findChildViewById(R.id.tvDescription, view);
                      if (tvDescription != null) {
                        missingId = R.id.tvNameItem;
                        TextView tvNameItem = (TextView) ViewFinder.findChildViewById(R.id.tvNameItem, view);
                        if (tvNameItem != null) {
                          return new ShowcaseBinding(root, frameAds, frameBannerAds, icArrowLeft, icArrowRight, imgUrl, ivError,
                              nestedScrollViewDetail, toolbarBinding, tvDescription, tvNameItem);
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
    // getResourceName gives the full "package:type/entry" name, which makes the failure message
    // readable.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  public Object lock = Unit.INSTANCE;
  public static final int DEFAULT_VALUE = 0;
}
