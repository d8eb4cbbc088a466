package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat;

import model.ContextResourceLoader;
import model.ResourceOpener;

/**
 * Turns drawable resource ids into Drawables and hands itself to ResourceIdLoader as the provider.
 */
public final class DrawableResourceLoader implements ModelLoaderFactory, ResourceOpener {

    public final Context context;

    public DrawableResourceLoader(Context context1) {
        context = context1;
    }

    @Override
    public Class getDataClass() {
        return Drawable.class;
    }

    @Override
    public Object loadResource(int i2, Resources.Theme theme, Resources resources) {
        Context context1 = context;
        // The supplied Resources is unused; the drawable is resolved through the stored context
        // and the given theme.
        return DrawableDecoderCompat.getDrawable(context1, i2, theme);
    }

    @Override
    public void close(Object obj) {
        Drawable drawable = (Drawable) obj;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory registry) {
        return new ContextResourceLoader(context, this);
    }

    @Override
    public void teardown() {
        // Nothing to release.
    }
}
