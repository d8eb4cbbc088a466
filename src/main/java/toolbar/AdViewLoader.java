package toolbar;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/** The showcase's toolbar binding: layout_toolbar's title and back under the names it reads. */
public final class AdViewLoader extends widgets.AdViewLoader {
    public final TextView title;
    public final AppCompatImageView backButton;

    private AdViewLoader(widgets.AdViewLoader views) {
        super(views.root, views.ivBack, views.tvTitle, views.ivAction);
        this.title = views.tvTitle;
        this.backButton = views.ivBack;
    }

    public static AdViewLoader bind(View root) {
        return new AdViewLoader(widgets.AdViewLoader.bind(root));
    }
}
