package layouts;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/** The inventory's toolbar binding: layout_toolbar's title and back under the names it reads. */
public final class AdViewLoader extends widgets.AdViewLoader {
    public final TextView titleText;
    public final AppCompatImageView backIcon;

    private AdViewLoader(widgets.AdViewLoader views) {
        super(views.root, views.ivBack, views.tvTitle, views.ivAction);
        this.titleText = views.tvTitle;
        this.backIcon = views.ivBack;
    }

    public static AdViewLoader bind(View root) {
        return new AdViewLoader(widgets.AdViewLoader.bind(root));
    }
}
