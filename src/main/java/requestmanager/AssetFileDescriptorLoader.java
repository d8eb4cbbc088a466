/*
 * Serves several of Glide's loading roles, depending on which interface the caller uses. As a
 * ResourceOpener it opens raw resources as AssetFileDescriptors and closes them. As a
 * ModelLoaderFactory, build chooses a loader by kind, and as a Supplier it returns the
 * ConnectivityManager system service.
 */
package requestmanager;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import model.ContextModelLoader;
import model.ContextResourceLoader;
import model.ResourceOpener;
import util.Supplier;

/**
 * kind selects what build() returns: 1, 2, or any other value.
 */
public final class AssetFileDescriptorLoader implements Supplier, ModelLoaderFactory, ResourceOpener {
    public final Context context;
    public final int kind;

    public AssetFileDescriptorLoader(Context context, int kind) {
        this.kind = kind;

        this.context = context;
    }

    /**
     * Tells callers the data type that loadResource produces and close expects.
     */
    @Override
    public Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public Object loadResource(int resourceId, Resources.Theme theme, Resources resources) {
        // Opens the raw resource named by resourceId, ignoring theme; close() releases the
        // returned descriptor.
        return resources.openRawResourceFd(resourceId);
    }

    /**
     * Accepts only what loadResource returned; any other type fails the cast.
     */
    @Override
    public void close(Object value) throws IOException {
        ((AssetFileDescriptor) value).close();
    }

    @Override
    public Object get() {
        // The system ConnectivityManager.
        return this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory registry) {
        // With kind 1 this object serves as the ContextResourceLoader's opener, kind 2 gives it
        // the registry's Integer-to-InputStream loader instead, and any other kind gets a
        // ContextModelLoader built with 2.
        switch (this.kind) {
            default:
                return new ContextModelLoader(this.context, 2);
            case 1:
                return new ContextResourceLoader(this.context, this);
            case 2:
                // Asks the registry at build time, so the delegate is whatever loader is
                // registered for Integer to InputStream at that moment.
                ModelLoader integerLoader =
                        registry
                                .build(Integer.class, InputStream.class);
                return new ContextResourceLoader(this.context, integerLoader);
        }
    }

    @Override
    public void teardown() {
        // Nothing to release.
    }
}
