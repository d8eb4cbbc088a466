/*
 * Runs androidx.startup-style initializers through AppInitializer from a metadata Bundle. It
 * checks that a dependency chain is created once, that later calls return the cached result, and
 * that a self-dependency is reported as a cycle. Static counters record how many times each create
 * ran.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppInitializerTest {
    /**
     * The counters are static because AppInitializer creates initializer instances itself, so the
     * test can't hold them.
     */
    static int configCreated;
    static int loggerCreated;

    public static final class LoggerInitializer implements Initializer<String> {
        @Override
        public String create(Context context) {
            loggerCreated++;
            return "logger";
        }

        @Override
        public List dependencies() {
            return Collections.emptyList();
        }
    }

    /**
     * ConfigInitializer depends on LoggerInitializer, so the logger must be created first.
     */
    public static final class ConfigInitializer implements Initializer<String> {
        @Override
        public String create(Context context) {
            configCreated++;
            return "config";
        }

        @Override
        public List dependencies() {
            return Collections.singletonList(LoggerInitializer.class);
        }
    }

    /**
     * LoopInitializer lists itself as a dependency and so forms a one-step cycle.
     */
    public static final class LoopInitializer implements Initializer<String> {
        @Override
        public String create(Context context) {
            return "loop";
        }

        @Override
        public List dependencies() {
            return Collections.singletonList(LoopInitializer.class);
        }
    }

    @Test
    public void runsAnInitializerAndItsDependenciesOnce() {
        AppInitializer initializer = new AppInitializer(RuntimeEnvironment.getApplication());
        Bundle metadata = new Bundle();
        metadata.putString(ConfigInitializer.class.getName(), "androidx.startup");
        metadata.putString(LoggerInitializer.class.getName(), "androidx.startup");
        // Only entries whose value is "androidx.startup" are discovered, so the looping
        // initializer is skipped and discovery doesn't fail.
        metadata.putString(LoopInitializer.class.getName(), "something else");
        initializer.discoverAndInitialize(metadata);

        // Logger is reached both as Config's dependency and as its own entry, yet each create runs
        // once.
        assertEquals(1, configCreated);
        assertEquals(1, loggerCreated);
        // A repeat call returns the cached "config" without running create again.
        assertEquals("config", initializer.doInitialize(ConfigInitializer.class, new HashSet()));
        assertEquals(1, configCreated);
        try {
            // The fresh set tracks initializers in progress. Reaching LoopInitializer again while
            // it is still in the set raises the cycle error, which comes wrapped in a
            // StartupException.
            initializer.doInitialize(LoopInitializer.class, new HashSet());
            throw new AssertionError("a cycle was initialized");
        } catch (StartupException e) {
            assertTrue(e.getCause().getMessage().contains("Cycle detected"));
        }
    }
}
