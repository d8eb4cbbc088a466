package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import drawables.DrawableCompatHelper;

import loaders.DataLoader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.ResourceIdLoader;
import loaders.ResourceProvider;

/**
 * Turns drawable resource ids into Drawables and hands itself to ResourceIdLoader as the provider.
 */
public final class DrawableResourceLoader implements LoaderFactory, ResourceProvider {

    public final Context context;

    public DrawableResourceLoader(Context context1) {
        context = context1;
    }

    @Override
    public Class getResourceClass() {
        return Drawable.class;
    }

    @Override
    public Object loadResource(int i2, Resources.Theme theme, Resources resources) {
        Context context1 = context;
        // The supplied Resources is unused; the drawable is resolved through the stored context
        // and the given theme.
        return DrawableCompatHelper.getDrawable(context1, context1, i2, theme);
    }

    @Override
    public void release(Object obj) {
        Drawable drawable = (Drawable) obj;
    }

    @Override
    public DataLoader createLoader(LoaderRegistry registry) {
        return new ResourceIdLoader(context, this);
    }
}
