package showcase;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cyvetra.skintool.diamondtips.pages.showcase.activity.ShowcaseActivity;

import databinding.ShowcaseBinding;

/** Result of the showcase image load (kind 0 first item, 1 after previous/next): the error icon shows only on failure. */
public final class ImageLoadCallback implements RequestListener<Drawable> {
    public final ShowcaseActivity activity;
    public final int kind;

    public ImageLoadCallback(ShowcaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Loads an image URL into a view with Glide, reporting to the listener. */
    public static void load(Context context, String url, ImageView view, RequestListener<Drawable> listener) {
        Glide.with(context).load(url).listener(listener).into(view);
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        ((ShowcaseBinding) activity.getViewBinding()).ivError.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ((ShowcaseBinding) activity.getViewBinding()).ivError.setVisibility(View.GONE);
        return false;
    }
}
