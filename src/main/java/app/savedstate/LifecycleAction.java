/*
 * A single LifecycleEventObserver whose kind, fixed at construction, selects one of seven handlers
 * for its target. Kinds 0 and 2 run saved-state restoration on the first event, which must be
 * ON_CREATE, and unregister themselves so they run once. Kind 1 passes each event on to generated
 * adapters, and kind 3 passes pause, resume and destroy on to a banner view. Kind 4 fetches the
 * activity's view model store and unregisters. Kind 5 reloads or destroys a NativeAdManager's ads,
 * and the default kind records the event on a NativeAdvanceManager and drives its retry handler.
 */
package app.savedstate;

import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.OwnRegistryHandles;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry.AutoRecreated;

import com.google.android.gms.ads.BaseAdView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import app.nativead.NativeAdManager;
import app.nativead.NativeAdvanceManager;
import ads.AdContainer;
import app.util.StringBuilderUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * One observer type whose behaviour is picked by kind, and target must match it: 0 a
 * SavedStateComponent, 1 a GeneratedAdapter array, 2 a SavedStateHandlesProvider, 3 an AdContainer,
 * 4 a ComponentActivity, 5 a NativeAdManager,
 * anything else a NativeAdvanceManager. A wrong pairing fails with ClassCastException on the first
 * event.
 */
public final class LifecycleAction
  implements LifecycleEventObserver {
  public final int kind;
  public final Object target;

  public LifecycleAction(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
    switch (kind) {
      case 0: {
        // Recreate the components listed by the saved-state restarter
        SavedStateComponent component = (SavedStateComponent) this.target;
        // Any other first event throws, so this observer has to be added before the owner is
        // created.
        if (event != Lifecycle.Event.ON_CREATE) {
          throw new AssertionError("Next event must be ON_CREATE");
        }
        // Removed before restoring, so recreation runs at most once even if a later step throws.
        owner.getLifecycle().removeObserver(this);
        Bundle bundle = component.getSavedStateRegistry().consumeRestoredStateForKey("androidx.savedstate.Restarter");
        // A null bundle means there is nothing to recreate, and the case ends.
        if (bundle != null) {
          ArrayList classesNames = bundle.getStringArrayList("classes_to_restore");
          if (classesNames == null) {
            throw new IllegalStateException("SavedState with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"");
          }

          String className;
          // Each listed class is loaded and instantiated through its no-argument constructor, and
          // the view-model step below repeats once per name. An error for any name stops the rest.
          for (Iterator names = classesNames.iterator(); names.hasNext(); ) {
            className = (String) names.next();
            Class clazz;
            try {
              // Loads the class without running its static initializers. asSubclass throws
              // ClassCastException when the class does not implement AutoRecreated, and that
              // exception is not wrapped here.
              clazz = Class.forName(className, false, LifecycleAction.class.getClassLoader()).asSubclass(AutoRecreated.class);
              Intrinsics.checkNotNull(clazz);
            } catch (ClassNotFoundException ex) {
              throw new RuntimeException(StringBuilderUtil.surround("Class ", className, " wasn't found"), ex);
            }

            Constructor constructor;
            try {
              constructor = clazz.getDeclaredConstructor(new Class[0]);
            } catch (NoSuchMethodException ex) {
              throw new IllegalStateException("Class " + clazz.getSimpleName() + " must have default constructor in order to be automatically recreated", ex);
            }
            // Opened so that private or package-private no-argument constructors can be called.
            constructor.setAccessible(true);
            try {
              Object created = constructor.newInstance(new Object[0]);
              Intrinsics.checkNotNull(created);
              AutoRecreated instance = (AutoRecreated) created;
            } catch (Exception e) {
              throw new RuntimeException(StringBuilderUtil.concat("Failed to instantiate ", className), e);
            }
            // The target must be a ViewModelStoreOwner as well as a SavedStateComponent, and this
            // is checked after each instantiation.
            if (!(target instanceof ViewModelStoreOwner)) {
              throw new IllegalStateException("Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: " + target);
            }

            ViewModelStore store = ((ViewModelStoreOwner) this.target).getViewModelStore();
            SavedStateRegistry registry = component.getSavedStateRegistry();
            store.getClass();
            Map<String, ViewModel> map = OwnRegistryHandles.viewModels(store);
            // The keys are copied into a new list first, so the loop walks a fixed snapshot rather
            // than the map's own key set.
            ArrayList<String> keys = new ArrayList<>();
            keys.addAll(new HashSet<>(map.keySet()));
            for (String key: keys) {
              Intrinsics.checkNotNullParameter(key, "key");
              ViewModel viewModel = (ViewModel) map.get(key);
              // A key mapped to null is skipped.
              if (viewModel == null) {
                continue;
              }
              OwnRegistryHandles.attachHandleIfNeeded(viewModel, key, registry);
            }
            // Recreation is registered only when the store holds at least one view model; an empty
            // store leaves the registry alone.
            if (!new HashSet<>(map.keySet()).isEmpty()) {
              registry.registerRecreation();
            }
          }
        }
        return;
      }

      case 1: {
        // Every generated adapter gets the event twice: first its plain calls, then its
        // any-event calls
        MethodCallsLogger logger = new MethodCallsLogger();
        // One logger is created per event and shared by all adapters across both passes.
        GeneratedAdapter[] adapters = (GeneratedAdapter[]) this.target;
        for (GeneratedAdapter adapter : adapters) {
          adapter.callMethods(owner, event, false, logger);
        }
        for (GeneratedAdapter adapter : adapters) {
          adapter.callMethods(owner, event, true, logger);
        }
        return;
      }

      case 2: {
        // Same ON_CREATE rule as kind 0, but it throws IllegalStateException. The observer is
        // removed before performRestore, so the restore happens once.
        if (event != Lifecycle.Event.ON_CREATE) {
          throw new IllegalStateException("Next event must be ON_CREATE, it was " + event);
        }
        owner.getLifecycle().removeObserver(this);
        ((SavedStateHandlesProvider) this.target).performRestore();
        return;
      }

      case 3: {
        // Forward lifecycle events to the banner view
        AdContainer container = (AdContainer) this.target;
        // Only pause, resume and destroy reach the banner, and a null adView turns each into a
        // no-op.
        switch (event) {
          case ON_PAUSE: {
            BaseAdView adView = container.adView;
            if (adView != null) {
              adView.pause();
            }
            break;
          }
          case ON_RESUME: {
            BaseAdView adView = container.adView;
            if (adView != null) {
              adView.resume();
            }
            break;
          }
          case ON_DESTROY: {
            BaseAdView adView = container.adView;
            if (adView != null) {
              adView.destroy();
            }
            break;
          }
          default:
            break;
        }
        return;
      }

      case 4: {
        // Restore the view model store retained across configuration changes
        ComponentActivity activity = (ComponentActivity) this.target;
        // The store is set up only once. The store retained across the configuration change wins;
        // otherwise a new empty ViewModelStore is used.
        activity.getViewModelStore();
        // Removed on the first event of any kind, so the store lookup runs only once.
        activity.getLifecycle().removeObserver(this);
        return;
      }

      case 5: {
        NativeAdManager adManager = (NativeAdManager) this.target;
        switch (event) {
          case ON_RESUME:
            // No reload happens while showImmediately is still set, i.e. while a requested ad has
            // not yet been shown. For example, resuming right after showInContainer starts no
            // second request. With reloadOnResume false, this reload never happens.
            if (!adManager.showImmediately && adManager.reloadOnResume) {
              Log.v("NativeAdvanceAdManager0", "Lifecycle.Event.ON_RESUME reloadNow");
              adManager.reloadAd();
            }
            return;

          case ON_PAUSE:
            Log.d("NativeAdvanceAdManager0", "ON_PAUSE");
            return;

          case ON_STOP:
            Log.d("NativeAdvanceAdManager0", "ON_STOP");
            return;

          case ON_DESTROY:
            // Both the shown ad and the preloaded ad are destroyed, and removing the observer
            // stops later events from reaching this manager.
            if (adManager.displayedAd != null) {
              adManager.displayedAd.destroy();
            }
            if (adManager.preloadedAd != null) {
              adManager.preloadedAd.destroy();
            }
            owner.getLifecycle().removeObserver(this);
            return;

          default:
            return;
        }
      }

      default: {
        NativeAdvanceManager manager = (NativeAdvanceManager) this.target;
        // Every event is recorded before the switch, including events the switch ignores.
        manager.lifecycleState = event;
        switch (event) {
          case ON_START:
            // Retries restart on each start only when the manager has retrying turned on.
            if (manager.retryEnabled) {
              manager.scheduleRetry();
            }
            break;
          case ON_STOP:
            // A null token removes every pending callback and message on mainHandler, so nothing
            // scheduled runs while stopped.
            manager.mainHandler.removeCallbacksAndMessages(null);
            break;
          case ON_DESTROY:
            owner.getLifecycle().removeObserver(this);
            break;
          default:
            break;
        }
        return;
      }
    }
  }
}
