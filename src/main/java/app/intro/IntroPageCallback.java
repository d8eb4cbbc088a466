/*
 * Reads the selected IntroPage from the pager adapter's current list and from the activity's
 * binding. A slide's native ad is found by matching the page's icon against SLIDE_ICONS, whose
 * index is also the index into AdHelper.introNativeAds.
 */
package app.intro;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ads.AdHelper;

import ads.nativead.NativeAdManager;

import com.cyvetra.skintool.diamondtips.R;
import com.obvero.ui.intro1.IntroActivity1;

import databinding.ActivityIntro1Binding;

import intropage.IntroPage;

import java.util.List;

/**
 * Page changes of IntroActivity1: the slide's Next button and bottom ad follow its flags, and with
 * one native ad per slide the bottom frame shows that slide's ad.
 */
public final class IntroPageCallback extends ViewPager2.OnPageChangeCallback {
    /**
     * Slide order of the icons: entry i pairs with entry i of AdHelper.introNativeAds, so a page
     * showing img_intro2 renders the ad at index 1.
     */
    private static final int[] SLIDE_ICONS = {R.drawable.img_intro1, R.drawable.img_intro2, R.drawable.img_intro3, R.drawable.img_intro4};

    public final IntroActivity1 activity;

    public IntroPageCallback(IntroActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        List pages = activity.getPagerAdapter().getCurrentList();
        // A position outside the current list returns before any view changes.
        if (position < 0 || position >= pages.size()) {
            return;
        }
        IntroPage page = (IntroPage) pages.get(position);
        ActivityIntro1Binding binding = (ActivityIntro1Binding) activity.getBinding();
        // Ad pages (isAd) hide both Next and the bottom frame, whatever their other flags say.
        binding.btnNext.setVisibility(page.showNext && !page.isAd ? View.VISIBLE : View.GONE);
        binding.frAdBottom.setVisibility(page.showAd && !page.isAd ? View.VISIBLE : View.GONE);
        // Stops at the shorter of the four icons and the ad list, and skips a null ad entry, so
        // nothing is rendered for that slide.
        for (int slide = 0; slide < SLIDE_ICONS.length && slide < AdHelper.introNativeAds.size(); slide++) {
            NativeAdManager ad = (NativeAdManager) AdHelper.introNativeAds.get(slide);
            if (SLIDE_ICONS[slide] == page.iconRes && ad != null && page.showAd && !page.isAd) {
                ad.renderNativeAd(activity, binding.frAdBottom);
            }
        }
    }
}
