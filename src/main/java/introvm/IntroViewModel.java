package introvm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.remoteconfig2.BtnCloseConfig;
import app.remoteconfig2.RemoteConfigScreenIntroModel;

import intropage.IntroPage;

import java.util.ArrayList;
import java.util.List;

/** The pages the intro1 pager shows. */
public final class IntroViewModel extends ViewModel {
    public final MutableLiveData pages = new MutableLiveData();

    /**
     * Inserts a full-screen native ad page at index (0 to pages.size()); any other index adds none.
     * Its close control follows the config's btnCloseNativeFull (shown unless isShow is FALSE).
     */
    public static void insertAdPage(int index, ArrayList pages, RemoteConfigScreenIntroModel config) {
        if (index < 0 || index > pages.size()) {
            return;
        }
        BtnCloseConfig close = config != null ? config.getBtnCloseNativeFull() : null;
        boolean showClose = close == null || !Boolean.FALSE.equals(close.getShow());
        float delay = close != null && close.getDelay() != null ? close.getDelay() : 0f;
        pages.add(index, new IntroPage(0, 0, 0, showClose, true, delay, false));
    }

    /** Publishes the pages shown now followed by the visible ones of extra (none: the same pages again). */
    public final void setPages(Iterable extra) {
        ArrayList list = new ArrayList();
        List current = (List) pages.getValue();
        if (current != null) {
            list.addAll(current);
        }
        for (Object page : extra) {
            if (((IntroPage) page).visible) {
                list.add(page);
            }
        }
        pages.setValue(list);
    }
}
