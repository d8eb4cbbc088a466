/*
 * Checks that the size-bounded cache evicts its least recently added entry once a third item
 * exceeds a capacity of two.
 */
package app.image;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.signature.ObjectKey;

import org.junit.Test;

public class SizedLruCacheTest {
    @Test
    public void evictsItsEldestEntry() {
        // Each SimpleResource counts as size 1, so a maximum of 2 holds exactly two entries.
        SizedLruCache cache = new SizedLruCache(2);
        cache.put(new ObjectKey("a"), new SimpleResource<>("A"));
        cache.put(new ObjectKey("b"), new SimpleResource<>("B"));
        cache.put(new ObjectKey("c"), new SimpleResource<>("C"));

        // ObjectKey compares by the wrapped value, so a new key instance finds or misses the
        // stored entry.
        assertFalse(cache.contains(new ObjectKey("a")));
        assertTrue(cache.contains(new ObjectKey("b")) && cache.contains(new ObjectKey("c")));
    }
}
