/*
 * Builds, once when the class loads, an array indexed by Lifecycle.Event ordinal: 1 for ON_PAUSE,
 * 2 for ON_RESUME, 3 for ON_DESTROY, and 0 for every other event.
 */
package ads;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle events to the case numbers used by switch statements.
public abstract class LifecycleSwitchMap {
    public static final int[] eventCases;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // Each entry has its own try, so a NoSuchFieldError for one constant leaves the other
        // entries set.
        try {
            ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        eventCases = ordinals;
    }
}
