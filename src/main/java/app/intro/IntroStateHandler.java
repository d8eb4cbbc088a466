/*
 * Function1 that serves three intro-screen callbacks, chosen by kind, and always returns
 * Unit.INSTANCE. Kind 0 submits a page list to the pager adapter. Kind 1 takes a page index, swaps
 * that page for a copy if it is flagged for refresh, and republishes only the visible pages to the
 * view model's pages LiveData. Any other kind resets the view model's pages from AdCache.EMPTY.
 */
package app.intro;

import androidx.lifecycle.MutableLiveData;

import cache.AdCache;

import app.callbacks.ListUtils;

import com.obvero.ui.intro1.IntroActivity1;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import intropage.IntroPage;

import introvm.IntroViewModel;

/**
 * One function object serving three callbacks, chosen by kind. Every branch returns
 * Unit.INSTANCE as its result.
 */
public final class IntroStateHandler implements Function1 {

    // Selects which callback invoke() runs.
    public final int kind;

    public final IntroActivity1 activity;

    public IntroStateHandler(IntroActivity1 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        IntroActivity1 thisActivity = this.activity;
        switch (kind) {
            case 0:
                List list = (List) obj;
                thisActivity.getPagerAdapter().submitList(list);
                return Unit.INSTANCE;
            case 1:
                // Example: index 2 on a three-page list replaces the third page with its copy when
                // needsRefresh is set; an index outside 0 to size-1 skips the replacement but the
                // visibility filter still runs.
                int index = ((Integer) obj).intValue();
                MutableLiveData liveData = ((IntroViewModel) thisActivity.getViewModel()).pages;
                // No value yet counts as no list, and an empty list is used instead.
                List currentList = (List) liveData.getValue();
                List mutableList = currentList != null ? ListUtils.toMutableList(currentList) : new ArrayList();
                if (index >= 0 && index < mutableList.size()) {
                    IntroPage page = (IntroPage) mutableList.get(index);
                    if (page.needsRefresh) {
                        mutableList.set(index, IntroPage.copyOf(page));
                    }
                }
                Iterable asIterable = ListUtils.asIterable(mutableList);
                // Pages whose visible flag is false are dropped, so the published list can be
                // shorter than the stored one and indexes in the next call refer to the filtered
                // positions.
                ArrayList arrayList = new ArrayList();
                for (Object element : asIterable) {
                    if (((IntroPage) element).visible) {
                        arrayList.add(element);
                    }
                }
                liveData.setValue(arrayList);
                return Unit.INSTANCE;
            default:
                ((Integer) obj).intValue();
                ((IntroViewModel) thisActivity.getViewModel()).setPages(ListUtils.asIterable(AdCache.EMPTY));
                return Unit.INSTANCE;
        }
    }
}
