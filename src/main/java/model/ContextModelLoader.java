/*
 * Glide model loader for Integer resource ids that is also its own ResourceOpener. buildLoadData
 * hands the id to a ContextResourceLoader built around this object. That loader's fetcher calls
 * loadResource to open the raw resource as an InputStream, and then calls close to release it.
 */
package model;

import android.content.Context;
import android.content.res.Resources;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads resource ids as InputStreams of the raw resource; kind tells the data kind apart (2 is
 * the stream).
 */
public final class ContextModelLoader implements ModelLoader, ResourceOpener {
    public final Context context;
    public final int kind;

    public ContextModelLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public Object loadResource(int resourceId, Resources.Theme theme, Resources resources) {
        // The theme is not used. openRawResource throws Resources.NotFoundException for an unknown
        // id, and the fetcher reports that as a failed load.
        return resources.openRawResource(resourceId);
    }

    @Override
    public void close(Object data) throws IOException {
        ((InputStream) data).close();
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Integer;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        // A new ContextResourceLoader is made on every call, with this object as the opener, so
        // the opener mode is used.
        return new ContextResourceLoader(context, (ResourceOpener) this).buildLoadData(model, width, height, options);
    }
}
