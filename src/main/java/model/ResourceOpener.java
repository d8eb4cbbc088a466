package model;

import android.content.res.Resources;

import java.io.IOException;

/** Opens a resource id as one kind of data, and closes what it opened. */
public interface ResourceOpener {
    Class getDataClass();

    Object loadResource(int resourceId, Resources.Theme theme, Resources resources);

    void close(Object data) throws IOException;
}
