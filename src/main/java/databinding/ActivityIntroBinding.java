/*
 * Holds the eleven views of the intro layout, passed in already found. The fields are final, so a
 * binding keeps the same views for its whole lifetime, and a new layout needs a new binding.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** Views of activity_intro. */
public final class ActivityIntroBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView btnNext;
    public final FrameLayout frAdBottom;
    public final FrameLayout frAdFull;
    public final DotsIndicator indicator;
    public final AppCompatImageView ivCloseNativeFull;
    public final ConstraintLayout layoutIndicator;
    public final TextView tvNext;
    public final View viewNext;
    public final View viewdot;
    public final ViewPager2 vpIntro;

    /**
     * Several parameters share a type (two ConstraintLayouts, two FrameLayouts, two TextViews and
     * two Views). Arguments in the wrong order therefore compile and silently bind the wrong
     * views, so keep the order of the fields.
     */
    public ActivityIntroBinding(ConstraintLayout root, TextView btnNext, FrameLayout frAdBottom, FrameLayout frAdFull, DotsIndicator indicator, AppCompatImageView ivCloseNativeFull, ConstraintLayout layoutIndicator, TextView tvNext, View viewNext, View viewdot, ViewPager2 vpIntro) {
        this.root = root;
        this.btnNext = btnNext;
        this.frAdBottom = frAdBottom;
        this.frAdFull = frAdFull;
        this.indicator = indicator;
        this.ivCloseNativeFull = ivCloseNativeFull;
        this.layoutIndicator = layoutIndicator;
        this.tvNext = tvNext;
        this.viewNext = viewNext;
        this.viewdot = viewdot;
        this.vpIntro = vpIntro;
    }

    /**
     * Returns the outer root, not layoutIndicator, even though both are ConstraintLayouts.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
