/*
 * Paint subclass whose variant field chooses its behaviour. With variant 0, alpha is clamped to
 * 0..255 and text-locale changes are dropped. Any other variant passes both calls straight to
 * Paint. The PorterDuff constructor sets flag 1, which is Paint.ANTI_ALIAS_FLAG, and installs that
 * transfer mode.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import com.airbnb.lottie.utils.MiscUtils;

public final class CompatPaint extends Paint {
    // 0 ignores text locales and normalizes alpha; any other value keeps Paint's own behaviour
    public final int variant;

    public CompatPaint() {
        super();
        variant = 0;
    }

    public CompatPaint(int flags, int variant) {
        super(flags);
        this.variant = variant;
    }

    public CompatPaint(PorterDuff.Mode porterDuff) {
        super(1);
        variant = 0;
        setXfermode(new PorterDuffXfermode(porterDuff));
    }

    private final void ignoreTextLocales(LocaleList localeList) {}

    @Override
    public void setAlpha(int alpha) {
        if (variant != 0) {
            super.setAlpha(alpha);
        } else if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            // Alpha 300 clamps to 255, so colour 0x80112233 becomes 0xFF112233 while its RGB bits
            // stay the same.
            setColor(MiscUtils.clamp(alpha, 0, 255) << 24 | (color & 0xFFFFFF));
        } else {
            super.setAlpha(MiscUtils.clamp(alpha, 0, 255));
        }
    }

    @Override
    public void setTextLocales(LocaleList localeList) {
        if (variant != 0) {
            super.setTextLocales(localeList);
        }
    }
}
