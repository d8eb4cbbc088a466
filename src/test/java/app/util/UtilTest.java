/*
 * Checks that Util.copyPrefix(2) returns the two-element array {1, 2}.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class UtilTest {

    @Test
    public void copyPrefixCopiesTheEndpointCodes() {
        assertArrayEquals(new int[]{1, 2}, Util.copyPrefix(2));
    }
}
