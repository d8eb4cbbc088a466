package app.savedstate;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.n0_2;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.d1;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.u_2;

import com.google.android.gms.ads.BaseAdView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import app.nativead.NativeAdManager;
import app.nativead.NativeAdvanceManager;
import ads.AdContainer;
import core.NonConfigurationInstances;
import app.util.StringBuilderUtil;
import intrinsics.KotlinIntrinsics;

/**
 * One observer type whose behaviour is picked by kind, and target must match it: 0 a
 * SavedStateComponent, 1 an i_2 array, 2 a t0_2, 3 an AdContainer, 4 an n0_2, 5 a NativeAdManager,
 * anything else a NativeAdvanceManager. A wrong pairing fails with ClassCastException on the first
 * event.
 */
public final class LifecycleAction
  implements s_2 {
  public final int kind;
  public final Object target;

  public LifecycleAction(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void b(u_2 owner, n_2 event) {
    switch (kind) {
      case 0: {
        // Recreate the components listed by the saved-state restarter
        SavedStateComponent component = (SavedStateComponent) this.target;
        // This action accepts only ON_CREATE; any other event is an AssertionError rather than
        // being ignored.
        if (event != n_2.ON_CREATE) {
          throw new AssertionError("Next event must be ON_CREATE".toString());
        }
        owner.getLifecycle().b(this);
        Bundle bundle = component.getSavedStateRegistry().consumeRestoredStateForKey("androidx.savedstate.Restarter");
        // A null bundle means nothing was listed for recreation, and the call returns without
        // touching the view model store.
        if (bundle != null) {
          ArrayList classesNames = bundle.getStringArrayList("classes_to_restore");
          // A restarter bundle without the list is treated as corrupt, not as an empty list.
          if (classesNames == null) {
            throw new IllegalStateException("SavedState with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"".toString());
          }

          String className;
          for (Iterator names = classesNames.iterator(); names.hasNext(); ) {
            className = (String) names.next();
            Class clazz;
            try {
              // Loads the class without running its static initializers. asSubclass throws
              // ClassCastException when the class does not implement Restorable, and that
              // exception is not wrapped here.
              clazz = Class.forName(className, false, LifecycleAction.class.getClassLoader()).asSubclass(Restorable.class);
              KotlinIntrinsics.checkNotNull(clazz);
            } catch (ClassNotFoundException ex) {
              throw new RuntimeException(StringBuilderUtil.surround("Class ", className, " wasn't found"), ex);
            }

            Constructor constructor;
            try {
              // Only a no-argument constructor qualifies; setAccessible below lets it be private.
              constructor = clazz.getDeclaredConstructor(new Class[0]);
            } catch (NoSuchMethodException ex) {
              throw new IllegalStateException("Class " + clazz.getSimpleName() + " must have default constructor in order to be automatically recreated", ex);
            }
            constructor.setAccessible(true);
            try {
              Object created = constructor.newInstance(new Object[0]);
              KotlinIntrinsics.checkNotNull(created);
              Restorable instance = (Restorable) created;
            } catch (Exception e) {
              // Any failure in the constructor, including exceptions it throws itself, is rethrown
              // with the class name.
              throw new RuntimeException(StringBuilderUtil.concat("Failed to instantiate ", className), e);
            }
            if (!(target instanceof e1_2)) {
              String message = "Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: " + target;
              throw new IllegalStateException(message.toString());
            }

            d1 store = ((e1_2) this.target).getViewModelStore();
            SavedStateRegistry registry = component.getSavedStateRegistry();
            store.getClass();
            Map<String, a1_2> map = store.a;
            ArrayList<String> keys = new ArrayList<>();
            // Walks a copy of the keys, so the loop never iterates the map's live key set.
            keys.addAll(new HashSet<>(map.keySet()));
            for (String key: keys) {
              KotlinIntrinsics.checkNotNullParameter(key, "key");
              a1_2 viewModel = (a1_2) map.get(key);
              if (viewModel == null) {
                continue;
              }
              r0_2.a(viewModel, registry, component.getLifecycle());
            }
            // Recreation is registered only when the store holds at least one view model.
            if (!new HashSet<>(map.keySet()).isEmpty()) {
              registry.registerRecreation();
            }
          }
        }
        return;
      }

      case 1: {
        new HashMap<>();
        i_2[] adapters = (i_2[]) this.target;
        if (adapters.length > 0) {
          i_2 adapter = adapters[0];
          throw null;
        }
        if (adapters.length > 0) {
          i_2 adapter = adapters[0];
          throw null;
        }
        return;
      }

      case 2: {
        // Same ON_CREATE-only rule as kind 0, but reported as IllegalStateException naming the
        // actual event.
        if (event != n_2.ON_CREATE) {
          String message = "Next event must be ON_CREATE, it was " + event;
          throw new IllegalStateException(message.toString());
        }
        owner.getLifecycle().b(this);
        ((t0_2) this.target).b();
        return;
      }

      case 3: {
        // Forward lifecycle events to the banner view
        AdContainer container = (AdContainer) this.target;
        // Only pause, resume and destroy reach the ad view; a null adView makes each a no-op.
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
        n0_2 activity = (n0_2) this.target;
        // The store is set up only once. The store retained across the configuration change wins;
        // otherwise a new empty d1 is used.
        if (activity.e_3 == null) {
          NonConfigurationInstances lastNonConfigurationInstance = (NonConfigurationInstances) activity.getLastNonConfigurationInstance();
          if (lastNonConfigurationInstance != null) {
            activity.e_3 = lastNonConfigurationInstance.viewModelStore;
          }
          if (activity.e_3 == null) {
            activity.e_3 = new d1();
          }
        }
        activity.a_5.b(this);
        return;
      }

      case 5: {
        NativeAdManager ad_mgr = (NativeAdManager) this.target;
        switch (event) {
          case ON_RESUME:
            // A reload on resume is skipped while an ad is already waiting to be shown on arrival.
            if (!ad_mgr.showImmediately && ad_mgr.reloadOnResume) {
              Log.v("NativeAdvanceAdManager0", "Lifecycle.Event.ON_RESUME reloadNow");
              ad_mgr.reloadAd();
            }
            return;

          case ON_PAUSE:
            Log.d("NativeAdvanceAdManager0", "ON_PAUSE");
            return;

          case ON_STOP:
            Log.d("NativeAdvanceAdManager0", "ON_STOP");
            return;

          case ON_DESTROY:
            // Both the shown and the preloaded ad are destroyed; either may be null.
            if (ad_mgr.displayedAd != null) {
              ad_mgr.displayedAd.destroy();
            }
            if (ad_mgr.preloadedAd != null) {
              ad_mgr.preloadedAd.destroy();
            }
            owner.getLifecycle().b(this);
            return;

          default:
            return;
        }
      }

      default: {
        NativeAdvanceManager manager = (NativeAdvanceManager) this.target;
        // The last event is recorded for every event, before the switch.
        manager.lastEvent = event;
        switch (event) {
          case ON_START:
            if (manager.refreshPending) {
              manager.startRefresh();
            }
            break;
          case ON_STOP:
            // A null token removes every pending callback and message, so no refresh fires while
            // stopped.
            manager.handler.removeCallbacksAndMessages(null);
            break;
          case ON_DESTROY:
            owner.getLifecycle().b(this);
            break;
          default:
            break;
        }
        return;
      }
    }
  }
}
