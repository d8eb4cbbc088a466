/*
 * Holds the views of the first intro layout; each is handed in already found and stored as it is,
 * with no null check.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** Views of activity_intro_1. */
public final class ActivityIntro1Binding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView btnNext;
    public final FrameLayout frAdBottom;
    public final DotsIndicator indicator;
    public final TextView tvNext;
    public final ViewPager2 vpIntro;

    /**
     * btnNext and tvNext share the TextView type, so passing them in the wrong order compiles and
     * binds the wrong views.
     */
    public ActivityIntro1Binding(ConstraintLayout root, TextView btnNext, FrameLayout frAdBottom, DotsIndicator indicator, TextView tvNext, ViewPager2 vpIntro) {
        this.root = root;
        this.btnNext = btnNext;
        this.frAdBottom = frAdBottom;
        this.indicator = indicator;
        this.tvNext = tvNext;
        this.vpIntro = vpIntro;
    }

    /**
     * Narrows the return type to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
