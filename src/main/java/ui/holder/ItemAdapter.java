/*
 * Shows a list of intro pages in a RecyclerView, using either an icon-and-text row or a full
 * native ad row for each item. An ad row takes the first free ad from AdCache.preloadedAds, shows
 * it in the row's frame and records it in AdCache.boundAds by position, so a later bind at that
 * position leaves the shown ad alone. When no preloaded ad is free, the page listener is invoked
 * instead and nothing is recorded. List changes are diffed with the shared callback.
 */
package ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import databinding.ActivityNativeFullBinding;
import app.ads.tracking.AdViewLoader;

import cache.AdCache;

import kotlin.collections.MapsKt;

import diff.ItemDiffCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;

import adlistener.IntroAdPageListener;

import intropage.IntroPage;

import ads.nativead.NativeAdManager;

public final class ItemAdapter extends ListAdapter {

    /**
     * Static, so every adapter instance shares the one diff callback given to ListAdapter.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(1);
    public Function1 onAdPageDropped;
    public Function0 onCloseClick;

    public ItemAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public final int getItemViewType(int position) {
        return ((IntroPage) getItem(position)).isAd ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Normal page: icon, title and description come from the page's resource ids, with strings
        // resolved through the row's own context.
        if (holder instanceof IconTextViewHolder) {
            IconTextViewHolder iconTextHolder = (IconTextViewHolder) holder;
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            IntroPage page = (IntroPage) item;
            AdViewLoader adViewLoader = iconTextHolder.binding;
            ConstraintLayout constraintLayout = (ConstraintLayout) adViewLoader.root;
            ((AppCompatImageView) adViewLoader.icon).setImageResource(page.iconRes);
            ((TextView) adViewLoader.title).setText(constraintLayout.getContext().getString(page.titleRes));
            ((TextView) adViewLoader.description).setText(constraintLayout.getContext().getString(page.descriptionRes));
            return;
        }
        if (holder instanceof NativeAdViewHolder) {
            NativeAdViewHolder nativeAdHolder = (NativeAdViewHolder) holder;
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            IntroPage page = (IntroPage) item;
            ActivityNativeFullBinding adBinding = nativeAdHolder.binding;
            int currentPosition = nativeAdHolder.getAdapterPosition();
            // A position that already has an ad skips the whole branch, so scrolling back to a row
            // does not consume another preloaded ad.
            if (AdCache.boundAds.get(currentPosition) == null) {
                // The action view is hidden while a new ad is placed.
                adBinding.btnClose.setVisibility(View.GONE);
                FrameLayout frameLayout = adBinding.frAd;
                int adapterPosition = nativeAdHolder.getAdapterPosition();
                // Page callback for this row: run directly when no ad is free, otherwise passed to
                // showAd.
                IntroAdPageListener adLoadCallback = new IntroAdPageListener(nativeAdHolder.adapter, nativeAdHolder, page, 29);
                Map nativeAdMap = AdCache.preloadedAds;
                // Take the first preloaded ad and clear its slot
                Iterator it = MapsKt.toMap(nativeAdMap).entrySet().iterator();
                // Loops over a copy so that writing null into the live map cannot break the
                // iterator; null entries are skipped. With the map in iteration order {0: null, 1:
                // adB, 2: adC}, adB is taken and the live map becomes {0: null, 1: null, 2: adC}.
                // nativeAd stays null only when the map is empty or every entry is null.
                NativeAdManager nativeAd = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Map.Entry entry = (Map.Entry) it.next();
                    int intValue = ((Number) entry.getKey()).intValue();
                    nativeAd = (NativeAdManager) entry.getValue();
                    if (nativeAd != null) {
                        // Clears the slot in the live map so no other row can take the same ad.
                        nativeAdMap.put(intValue, null);
                        break;
                    }
                }
                // No ad recorded here, so a later bind at this position tries again to find one.
                if (nativeAd == null) {
                    adLoadCallback.invoke();
                    return;
                }
                Context context = frameLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                NativeAdManager.showAd(nativeAd, context, frameLayout, adLoadCallback, 4);
                // Recorded under the position read before the listener was built, which is the key
                // the check at the top of this branch reads on the next bind.
                AdCache.boundAds.put(adapterPosition, nativeAd);
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Any value other than 1 gets the icon-and-text layout; the ad holder also receives this
        // adapter for its close button.
        return viewType == 1 ? new NativeAdViewHolder(this, ActivityNativeFullBinding.inflate(from, parent)) : new IconTextViewHolder(AdViewLoader.inflate(from, parent));
    }
}
