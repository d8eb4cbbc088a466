package tracker;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

/**
 * The lifecycle and tree node of the application-wide request manager: the application is always
 * started, so a new listener gets onStart at once, and the manager has no child managers.
 */
public final class ApplicationLifecycle implements Lifecycle, RequestManagerTreeNode {
    @Override
    public void addListener(LifecycleListener listener) {
        listener.onStart();
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        // Nothing is kept, so nothing to remove.
    }

    @Override
    public Set<RequestManager> getDescendants() {
        return Collections.emptySet();
    }
}
