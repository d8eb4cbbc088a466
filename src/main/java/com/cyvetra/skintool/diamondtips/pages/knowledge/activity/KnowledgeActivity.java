/*
 * Shows a scrollable list of tips, choosing between a cached JSON copy and a remote load by
 * comparing two dotted data-version strings kept in the "remote_config" preferences. setupViews
 * makes that choice. It fills the view model's tips LiveData from the cache or launches
 * LoadTipsAction in the view model's coroutine scope, then attaches a new TipAdapter to the
 * RecyclerView. The view model is built from a lazily created ApiRepository, onConfigure observes
 * its tipEvents, and setupData wires the back button and item clicks.
 */
package com.cyvetra.skintool.diamondtips.pages.knowledge.activity;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.FunctionObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import app.callbacks.ListUtils;

import com.google.gson.Gson;
import com.cyvetra.skintool.diamondtips.R;

import ui.base.BaseActivity;

import providers.RepositoryFactory;

import java.util.List;

import databinding.ActivityKnowledgeBinding;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import adapters.TipAdapter;

import viewmodel.AppViewModel;
import androidx.viewbinding.ViewBinding;
import tips.KnowledgeViewModel;
import tips.TipListTypeToken;
import tips.LoadTipsAction;
import app.ads.AdHelper;
import analytics.AnalyticsLogger;
import storage.DataCache;
import callbacks.ActionCallback;
import clicks.ClickBinder;
import hf.ApiRepository;
import views.ViewFinder;

public final class KnowledgeActivity extends BaseActivity {

    /**
     * Built on the first getValue, which happens in createConcreteViewModel; SYNCHRONIZED mode
     * keeps it to one instance even if two threads ask at once.
     */
    public final Lazy repository = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RepositoryFactory(this, 2));
    
    /**
     * Stays null until setupViews creates it, which is why setupData checks it before attaching
     * the click handler.
     */
    public TipAdapter tipAdapter;

    /**
     * The progress bar starts hidden.
     */
    @Override
    public final void onSetup() {
        ((ActivityKnowledgeBinding) getViewBinding()).progressLoading.setVisibility(View.GONE);
    }

    @Override
    public final void setupListeners() {
        AdHelper.showBanner(getLifecycle(), "ad_banner_all", ((ActivityKnowledgeBinding) getViewBinding()).frameBannerAds);
    }

    @Override
    public final void setupViews() {
        KnowledgeViewModel knowledgeViewModel = (KnowledgeViewModel) getConcreteViewModel();
        // Loading is set before either path runs, so the flag is already true when cached tips or
        // the remote result arrive.
        knowledgeViewModel.loading.setValue(true);
        // Missing preference values become empty strings, so the blank checks below need no null
        // handling.
        String newVersion = getSharedPreferences("remote_config", MODE_PRIVATE).getString("VERSION_UPDATE_NEW_DATA", null);
        if (newVersion == null) {
            newVersion = "";
        }
        String oldVersion = getSharedPreferences("remote_config", MODE_PRIVATE).getString("KEY_VERSION_UPDATE_OLD_DATA", null);
        if (oldVersion == null) {
            oldVersion = "";
        }
        // Leaving through break done skips the remote load; leaving through break fetch, or
        // falling out of the fetch block, runs it.
        done:
        {
            // Fetch remotely when the new data version is newer than the stored one or no cache exists
            fetch:
            {
                // A blank new version skips the comparison and goes straight to the cache check; a
                // non-blank new version with a blank stored one forces a fetch.
                if (!StringsKt.isBlank(newVersion)) {
                    if (StringsKt.isBlank(oldVersion)) {
                        break fetch;
                    }
                    // Parts are compared as numbers from left to right, and a missing or
                    // non-numeric part counts as 0. Example: new "1.2.10" against old "1.2.9"
                    // gives 1=1, 2=2, 10>9, so it fetches; "1.3" against "1.3.0" is equal at every
                    // index and falls through to the cache.
                    List newParts = StringsKt.split(newVersion, new String[]{"."}, false, 0);
                    List oldParts = StringsKt.split(oldVersion, new String[]{"."}, false, 0);
                    int max = Math.max(newParts.size(), oldParts.size());
                    for (int index = 0; index < max; index++) {
                        Integer newParsed;
                        String newPart = (String) ListUtils.getOrNull(index, newParts);
                        int newNumber = (newPart == null || (newParsed = StringsKt.toIntOrNull(newPart)) == null) ? 0 : newParsed.intValue();
                        Integer oldParsed;
                        String oldPart = (String) ListUtils.getOrNull(index, oldParts);
                        int oldNumber = (oldPart == null || (oldParsed = StringsKt.toIntOrNull(oldPart)) == null) ? 0 : oldParsed.intValue();
                        if (newNumber > oldNumber) {
                            break fetch;
                        }
                        if (newNumber < oldNumber) {
                            // Exits only the loop, so an older new version is handled like an
                            // equal one and uses the cache if there is one.
                            break;
                        }
                    }
                }
                // An empty cached string means nothing was stored, so control drops out of the
                // fetch block and loads remotely.
                if (DataCache.get(this, "DATA_TIP").length() != 0) {
                    MutableLiveData tipsLiveData = knowledgeViewModel.tips;
                    try {
                        // TipListTypeToken supplies the generic list type that Gson needs to build
                        // a List rather than raw maps.
                        tipsLiveData.setValue((List) new Gson().fromJson(DataCache.get(this, "DATA_TIP"), new TipListTypeToken().type));
                        Log.d("NocoData", "Loaded from cache");
                    } catch (Exception e) {
                        Log.e("NocoData", "Cache parse error: " + e.getMessage());
                        tipsLiveData.setValue(CollectionsKt.emptyList());
                    }
                    knowledgeViewModel.loadTips();
                    break done;
                }
            }
            // The same key as newVersion is read again and handed to LoadTipsAction together with
            // the base and table ids.
            String latestVersion = getSharedPreferences("remote_config", MODE_PRIVATE).getString("VERSION_UPDATE_NEW_DATA", null);
            if (latestVersion == null) {
                latestVersion = "";
            }
            String baseId = getSharedPreferences("remote_config", MODE_PRIVATE).getString("KEY_BASE_ID", null);
            if (baseId == null) {
                baseId = "";
            }
            String tableId = getSharedPreferences("remote_config", MODE_PRIVATE).getString("KEY_TABLE_ID", null);
            if (tableId == null) {
                tableId = "";
            }
            // Unlike the other values, a missing CODE_TIP is passed on as null rather than as an
            // empty string.
            String tipCode = getSharedPreferences("remote_config", MODE_PRIVATE).getString("CODE_TIP", null);
            // Launched in the view model's scope, so the coroutine is cancelled when that view
            // model is cleared, not when the activity is recreated.
            BuildersKt.launch(ViewModelKt.getViewModelScope(knowledgeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTipsAction(knowledgeViewModel, baseId, tableId, tipCode, this, latestVersion, null));
        }
        this.tipAdapter = new TipAdapter(TipAdapter.DIFF_CALLBACK);
        RecyclerView recyclerView = ((ActivityKnowledgeBinding) getViewBinding()).rvTipTrick;
        // LinearLayoutManager defaults to a vertical list; the adapter diffs items with
        // TipAdapter.DIFF_CALLBACK.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.tipAdapter);
    }

    @Override
    public final AppViewModel createConcreteViewModel() {
        return new KnowledgeViewModel((ApiRepository) this.repository.getValue());
    }

    /**
     * The progress bar is shown again here.
     */
    @Override
    public final void onDataLoaded() {
        ((ActivityKnowledgeBinding) getViewBinding()).progressLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Observation is bound to this activity's lifecycle, so events arrive only while it is at
     * least started and stop when it is destroyed.
     */
    @Override
    public final void onConfigure() {
        ((KnowledgeViewModel) getConcreteViewModel()).tipEvents.observe(this, new FunctionObserver(new ActionCallback(this, 2), 7));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Logged to analytics and to logcat on each onCreate, so again after any recreation such
        // as a rotation.
        String eventName = "tip_trick_view";
        AnalyticsLogger.logEvent(this, eventName);
        Log.d("EventRecorder", eventName);
    }

    @Override
    public final void setupData() {
        // The three ActionCallback instances differ only by their integer: 0 for back, 1 for item
        // clicks and 2 for tipEvents.
        ClickBinder.bind(((ActivityKnowledgeBinding) getViewBinding()).ivBack, new ActionCallback(this, 0));
        TipAdapter adapter = this.tipAdapter;
        // If setupViews has not yet created the adapter, this is skipped and item clicks get no
        // handler.
        if (adapter != null) {
            adapter.onItemClick = new ActionCallback(this, 1);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_knowledge, null, false);
        // missingId is set before each lookup, so the exception below names the first required
        // view that was not found.
        int missingId = R.id.frameBannerAds;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(missingId, inflate);
        if (frameLayout != null) {
            missingId = R.id.ivBack;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(missingId, inflate);
            if (appCompatImageView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                missingId = R.id.progressLoading;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(missingId, inflate);
                if (progressBar != null) {
                    missingId = R.id.rvTipTrick;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(missingId, inflate);
                    if (recyclerView != null) {
                        missingId = R.id.tvTitle;
                        // tvTitle must be present but is not kept in the binding.
                        if (ViewFinder.findChildViewById(missingId, inflate) != null) {
                            return new ActivityKnowledgeBinding(constraintLayout, frameLayout, appCompatImageView, progressBar, recyclerView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public KnowledgeActivity() {
        super(1);
    }
}
