/*
 * Glide model loader with two modes, chosen by the constructor. With an opener it takes Integer
 * ids, and each load gets a ResourceFetcher that opens the id on loadData and closes it on
 * cleanup. With a resource-id loader it accepts only android.resource Uris whose authority is this
 * package. It turns each Uri into an id and delegates to that loader, so the two modes can be
 * chained.
 */
package model;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.IOException;
import java.util.List;

/**
 * Loads the app's own resources. Built with a {@link ResourceOpener}, it takes resource ids and
 * opens them through the opener; built with a resource-id loader, it takes android.resource Uris of
 * this package and hands their resource id on to that loader.
 */
public final class ContextResourceLoader implements ModelLoader {
    public final Context context;
    public final ResourceOpener opener;
    public final ModelLoader resourceIdLoader;

    public ContextResourceLoader(Context context, ResourceOpener opener) {
        // Keeps the application context, so the loader does not hold on to the Context it was
        // given.
        this.context = context.getApplicationContext();
        this.opener = opener;
        this.resourceIdLoader = null;
    }

    public ContextResourceLoader(Context context, ModelLoader resourceIdLoader) {
        this.context = context.getApplicationContext();
        this.opener = null;
        this.resourceIdLoader = resourceIdLoader;
    }

    @Override
    public boolean handles(Object model) {
        // A non-null opener marks the id mode, and resourceIdLoader is then null.
        if (opener != null) {
            return model instanceof Integer;
        }
        return model instanceof Uri
                && ContentResolver.SCHEME_ANDROID_RESOURCE.equals(((Uri) model).getScheme())
                && context.getPackageName().equals(((Uri) model).getAuthority());
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        if (opener != null) {
            // ObjectKey wraps the id itself, so Glide's cache key for the load is the resource id.
            return new LoadData(new ObjectKey(model), new ResourceFetcher((Integer) model));
        }
        Integer resourceId = resourceIdOf((Uri) model);
        // A Uri that yields no id returns null instead of building load data.
        return resourceId == null ? null : resourceIdLoader.buildLoadData(resourceId, width, height, options);
    }

    /** android.resource://package/type/name or android.resource://package/id. */
    private Integer resourceIdOf(Uri uri) {
        List<String> segments = uri.getPathSegments();
        try {
            // A single path segment must be the numeric id itself.
            if (segments.size() == 1) {
                return Integer.parseInt(segments.get(0));
            }
            if (segments.size() == 2) {
                // Two segments are type then name, as in drawable/icon. getIdentifier returns 0
                // when there is no such resource, and that becomes null.
                int id = context.getResources().getIdentifier(segments.get(1), segments.get(0), context.getPackageName());
                return id == 0 ? null : id;
            }
        } catch (NumberFormatException e) {
            // A single segment that is not a number is logged and gives null. Any other segment
            // count also falls through to null.
            Log.w("ResourceLoader", "Failed to parse resource id from: " + uri, e);
        }
        return null;
    }

    private final class ResourceFetcher implements DataFetcher {
        private final int resourceId;
        private Object data;

        ResourceFetcher(int resourceId) {
            this.resourceId = resourceId;
        }

        @Override
        public void loadData(Priority priority, DataCallback callback) {
            try {
                // data is kept so that cleanup can close what this call opened.
                data = opener.loadResource(resourceId, context.getTheme(), context.getResources());
                callback.onDataReady(data);
            } catch (Resources.NotFoundException e) {
                // Only NotFoundException is turned into a failed load, and other exceptions from
                // the opener propagate.
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            // When loadData never succeeded, data is null and cleanup does nothing.
            if (data != null) {
                try {
                    opener.close(data);
                } catch (IOException ignored) {
                    // Nothing more can be done with a resource that fails to close.
                }
            }
        }

        @Override
        public void cancel() {
            // Opening a local resource is not interruptible.
        }

        @Override
        public Class getDataClass() {
            // The data class comes from the opener, which is InputStream when ContextModelLoader
            // is the opener.
            return opener.getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
