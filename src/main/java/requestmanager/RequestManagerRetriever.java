/*
 * Gives out Glide RequestManagers: one per FragmentActivity lifecycle, kept in
 * pendingRequestManagers, and one shared application-wide manager for every other case. On the
 * main thread, get unwraps ContextWrappers until it reaches a FragmentActivity or runs out of
 * wrappers. Off the main thread, or for an Application, it goes straight to the shared manager. A
 * new activity manager is driven by an ActivityLifecycleRegistrar, whose RequestManagerRemover
 * clears the map entry on destroy. The shared manager is created lazily with double-checked
 * locking.
 */
package requestmanager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleRegistry;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.HashMap;

import managers.RequestManagerMap;
import requests.EmptyRequestManagerTreeNode;
import shared.ObjectPool;
import tracker.ApplicationLifecycle;
import com.bumptech.glide.util.Util;

/** Retrieves request managers for activities and application contexts. */
public final class RequestManagerRetriever implements Handler.Callback {
    /**
     * Shared manager for application contexts and background threads; it is volatile so the
     * unlocked null check sees a fully built instance.
     */
    public volatile RequestManager requestManager;

    public final RequestManagerMap pendingRequestManagers =
            new RequestManagerMap(factory);

    public final ObjectPool requestManagerFactory;

    public static final ObjectPool factory = new ObjectPool(9);

    public RequestManagerRetriever() {
        this.requestManagerFactory = new ObjectPool(8);
    }

    /**
     * Follows base contexts recursively, for example a ContextThemeWrapper around an Activity
     * yields that Activity; it returns null when no Activity is found.
     */
    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public RequestManager get(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        }
        if (Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
            if (context instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) context;
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    return this.get(fragmentActivity.getApplicationContext());
                }
                // A destroyed activity is rejected before any manager is looked up or created.
                if (fragmentActivity.isDestroyed()) {
                    throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
                }
                Activity activity = findActivity(fragmentActivity);
                // True unless the activity is finishing; a null result from findActivity counts as
                // visible.
                boolean isParentVisible = activity == null || !activity.isFinishing();
                Glide glide = Glide.get(fragmentActivity.getApplicationContext());
                RequestManagerMap managerMap = this.pendingRequestManagers;
                LifecycleRegistry lifecycle = (LifecycleRegistry) fragmentActivity.getLifecycle();
                fragmentActivity.getSupportFragmentManager();
                Util.assertMainThread();
                Util.assertMainThread();
                // The lifecycle object is the key, so repeated calls for the same activity return
                // the same manager.
                RequestManager existing =
                        (RequestManager) ((HashMap) managerMap.managers).get(lifecycle);
                if (existing == null) {
                    ActivityLifecycleRegistrar registrar = new ActivityLifecycleRegistrar(lifecycle);
                    EmptyRequestManagerTreeNode treeNode = new EmptyRequestManagerTreeNode();
                    RequestManager newRequestManager =
                            new RequestManager(glide, registrar, treeNode, fragmentActivity);
                    ((HashMap) managerMap.managers).put(lifecycle, newRequestManager);
                    // Registered after the put, so the remover's onDestroy always has an entry to
                    // remove.
                    registrar.addListener(new RequestManagerRemover(managerMap, lifecycle));
                    // A manager for a finishing activity is still stored and returned, but it is
                    // not started.
                    if (isParentVisible) {
                        newRequestManager.onStart();
                    }
                    return newRequestManager;
                }
                return existing;
            }
            if (context instanceof ContextWrapper) {
                ContextWrapper wrapper = (ContextWrapper) context;
                // Unwraps one level and retries, for example a wrapper around a FragmentActivity
                // resolves to that activity's manager.
                if (wrapper.getBaseContext().getApplicationContext() != null) {
                    return this.get(wrapper.getBaseContext());
                }
            }
        }

        if (requestManager == null) {
            synchronized (this) {
                // The second check under the lock stops two threads that both saw null from
                // creating two shared managers.
                if (requestManager == null) {
                    Glide glide = Glide.get(context.getApplicationContext());
                    ApplicationLifecycle lifecycle = new ApplicationLifecycle();
                    ApplicationLifecycle treeNode = new ApplicationLifecycle();
                    Context applicationContext = context.getApplicationContext();
                    this.requestManager = new RequestManager(glide, lifecycle, treeNode, applicationContext);
                }
            }
        }

        return this.requestManager;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning false reports every message as unhandled.
        return false;
    }
}
