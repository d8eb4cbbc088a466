// Stand-in for Google Mobile Ads (AdMob): media view; shows a coloured block for the placeholder media.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMediaContent(MediaContent content) {
        setBackgroundColor(content != null ? Color.rgb(255, 204, 128) : Color.TRANSPARENT);
    }
}
