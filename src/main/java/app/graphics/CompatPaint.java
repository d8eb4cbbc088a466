package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import util.PaintUtils;

public final class CompatPaint extends Paint {
    // 0 ignores text locales and normalizes alpha; any other value keeps Paint's own behaviour
    public final int variant;

    public CompatPaint() {
        variant = 0;
        super();
    }

    public CompatPaint(int flags, int variant) {
        this.variant = variant;
        super(flags);
    }

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; this variant-0 paint also blends with the given Porter-Duff
     * mode.
     */
    public CompatPaint(PorterDuff.Mode porterDuff) {
        variant = 0;
        super(1);
        setXfermode(new PorterDuffXfermode(porterDuff));
    }

    private final void ignoreTextLocales(LocaleList localeList) {}

    @Override
    public void setAlpha(int alpha) {
        if (variant != 0) {
            super.setAlpha(alpha);
        } else if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            setColor(PaintUtils.normalizeAlpha(alpha) << 24 | (color & 0xFFFFFF));
        } else {
            super.setAlpha(PaintUtils.normalizeAlpha(alpha));
        }
    }

    @Override
    public void setTextLocales(LocaleList localeList) {
        // With variant 0 the locale list is dropped and Paint keeps its current locales.
        if (variant != 0) {
            super.setTextLocales(localeList);
        }
    }
}
