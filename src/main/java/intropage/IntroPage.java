package intropage;

import java.util.Arrays;

/**
 * One page of the intro1 pager: a slide (icon, title, text) or a full-screen native ad page. An ad
 * page needs refreshing: when no ad comes for it, copyOf hides it and it leaves the pager.
 */
public final class IntroPage {
    public final int iconRes;
    public final int titleRes;
    public final int descriptionRes;
    /** The slide's own Next button (is_slideN_next_btn); on an ad page, its close control. */
    public final boolean showNext;
    public final boolean isAd;
    /** Ad page: seconds before its close control shows (btnCloseNativeFull.delayShow). */
    public final float closeDelay;
    /** The slide shows the bottom native ad (is_slideN_ad_show). */
    public final boolean showAd;
    public final boolean visible;
    public final boolean needsRefresh;

    public IntroPage(int iconRes, int titleRes, int descriptionRes, boolean showNext, boolean isAd, float closeDelay, boolean showAd) {
        this(iconRes, titleRes, descriptionRes, showNext, isAd, closeDelay, showAd, true);
    }

    private IntroPage(int iconRes, int titleRes, int descriptionRes, boolean showNext, boolean isAd, float closeDelay, boolean showAd, boolean visible) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.showNext = showNext;
        this.isAd = isAd;
        this.closeDelay = closeDelay;
        this.showAd = showAd;
        this.visible = visible;
        this.needsRefresh = isAd;
    }

    /** The same page, hidden. */
    public static IntroPage copyOf(IntroPage page) {
        return new IntroPage(page.iconRes, page.titleRes, page.descriptionRes, page.showNext, page.isAd, page.closeDelay, page.showAd, false);
    }

    private Object[] fields() {
        return new Object[]{iconRes, titleRes, descriptionRes, showNext, isAd, closeDelay, showAd, visible};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntroPage && Arrays.equals(fields(), ((IntroPage) o).fields());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields());
    }
}
