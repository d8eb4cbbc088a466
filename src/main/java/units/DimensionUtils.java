/*
 * Converts dp to pixels with the system display density, so no Context is needed.
 */
package units;

import android.content.res.Resources;

/** Density-independent pixels to screen pixels. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static float toPx(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
