/*
 * Discovers startup initializer classes listed in a metadata Bundle and runs each one once,
 * dependencies first, keeping every result in components. getInstance returns one lazily created
 * instance guarded by double-checked locking on lock. discoverAndInitialize gathers the
 * Initializer classes and hands each to doInitialize. That method recurses into dependencies and
 * tracks in-progress classes in a set shared across the run to detect cycles. It caches each
 * created value so later requests reuse it.
 */
package app.startup;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.cyvetra.skintool.diamondtips.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    /**
     * volatile so the double-checked read in getInstance sees a fully built instance.
     */
    public static volatile AppInitializer sInstance;
    public static final Object lock = new Object();
    public final Context appContext;
    /**
     * This set grows across calls; classes found by an earlier call are iterated again but return
     * their cached value.
     */
    public final HashSet discovered;
    public final HashMap components;

    public AppInitializer(Context context) {
        // Keeps the application context rather than the caller's, because the instance is held in
        // a static field.
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.components = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (lock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    // Initializers are registered as metadata entries whose value is the androidx_startup string.
    public final void discoverAndInitialize(Bundle bundle) {
        String string = this.appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                Iterator<String> iterator = bundle.keySet().iterator();
                while (iterator.hasNext()) {
                    String next = iterator.next();
                    // A missing or non-string value reads as null and never equals the marker
                    // string.
                    if (string.equals(bundle.getString(next, null))) {
                        // An unknown class name throws ClassNotFoundException, which is wrapped in
                        // StartupException below.
                        Class<?> cls = Class.forName(next);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discovered.add(cls);
                        }
                    }
                }
                Iterator it = this.discovered.iterator();
                while (it.hasNext()) {
                    Class cls2 = (Class) it.next();
                    doInitialize(cls2, hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object doInitialize(Class cls, HashSet hashSet) {
        HashMap hashMap = this.components;
        boolean traceEnabled = androidx.tracing.Trace.isEnabled();
        Object create;
        try {
            if (traceEnabled) {
                androidx.tracing.Trace.beginSection(cls.getSimpleName());
            }
            // With A depending on B and B on A, both are in progress when B asks for A, so this
            // throws.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            } else if (!hashMap.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    // Each initializer needs a no-argument constructor. Any failure in this block,
                    // including a cycle found by a dependency, is rethrown wrapped in
                    // StartupException.
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Class cls2 = (Class) it.next();
                            if (!hashMap.containsKey(cls2)) {
                                doInitialize(cls2, hashSet);
                            }
                        }
                    }
                    // Runs only after every dependency has a value in components.
                    create = initializer.create(this.appContext);
                    // Leaving the in-progress set lets another branch depend on this class without
                    // a false cycle; that branch then gets the cached value.
                    hashSet.remove(cls);
                    hashMap.put(cls, create);
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            } else {
                create = hashMap.get(cls);
            }
            return create;
        } finally {
            // Ends the trace section whether creation returned or threw.
            Trace.endSection();
        }
    }
}
