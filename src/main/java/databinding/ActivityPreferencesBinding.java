/*
 * Holds the settings screen's views, handed in already found. It passes clSettingRate to the
 * parent binding, so the parent and this class refer to the same clSettingRate view.
 */
package databinding;

import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import widgets.ToolbarBinding;

/** Views of activity_preferences. */
public final class ActivityPreferencesBinding extends binding.PreferencesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clSettingFeedback;
    public final ConstraintLayout clSettingLanguage;
    public final ConstraintLayout clSettingPolicy;
    public final ConstraintLayout clSettingRate;
    public final ConstraintLayout clSettingShare;
    public final FrameLayout frameBannerAds;
    /**
     * Held as a ToolbarBinding object, not as a View.
     */
    public final ToolbarBinding toolbar;

    /**
     * Six parameters are ConstraintLayouts, so arguments in the wrong order compile and bind the
     * wrong views; keep the order of the fields.
     */
    public ActivityPreferencesBinding(ConstraintLayout rootView, ConstraintLayout clSettingFeedback, ConstraintLayout clSettingLanguage, ConstraintLayout clSettingPolicy, ConstraintLayout clSettingRate, ConstraintLayout clSettingShare, FrameLayout frameBannerAds, ToolbarBinding toolbar) {
        super(clSettingRate);
        this.rootView = rootView;
        this.clSettingFeedback = clSettingFeedback;
        this.clSettingLanguage = clSettingLanguage;
        this.clSettingPolicy = clSettingPolicy;
        this.clSettingRate = clSettingRate;
        this.clSettingShare = clSettingShare;
        this.frameBannerAds = frameBannerAds;
        this.toolbar = toolbar;
    }

    /**
     * Here the root field is rootView, not root as in the other bindings.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
