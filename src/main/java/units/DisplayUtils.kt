package units

import android.content.res.Resources

/** Screen-density conversions for views that have no context at hand. */
object DisplayUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
