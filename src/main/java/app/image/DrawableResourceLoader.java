/*
 * Glide model-loader factory that turns drawable resource ids into Drawables. build() creates a
 * ContextResourceLoader and hands it this object as its ResourceOpener, so this class supplies
 * both the loader and the opening logic.
 */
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
 * Turns drawable resource ids into Drawables and hands itself to ContextResourceLoader as the opener.
 */
public final class DrawableResourceLoader implements ModelLoaderFactory, ResourceOpener {

    public final Context context;

    public DrawableResourceLoader(Context context) {
        this.context = context;
    }

    @Override
    public Class getDataClass() {
        return Drawable.class;
    }

    @Override
    public Object loadResource(int resourceId, Resources.Theme theme, Resources resources) {
        // Decodes with the stored context and the supplied theme; the resources argument is not
        // used.
        return DrawableDecoderCompat.getDrawable(context, resourceId, theme);
    }

    @Override
    public void close(Object data) {
        // Only casts the data; nothing is released for a Drawable.
        Drawable drawable = (Drawable) data;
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
