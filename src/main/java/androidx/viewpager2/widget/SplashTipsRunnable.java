package androidx.viewpager2.widget;

import android.os.Handler;

import com.obvero.ui.splash.SplashActivity;

import java.util.List;

/**
 * The splash tips: shows the next of the splash texts at the bottom, and again every 1.5 s until
 * the splash is destroyed (onDestroy clears the handler).
 */
public final class SplashTipsRunnable implements Runnable {
    public final SplashActivity activity;
    public int index;

    public SplashTipsRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List texts = activity.splashTexts;
        activity.binding.textView.setText((Integer) texts.get(index % texts.size()));
        index++;
        ((Handler) activity.mainHandler.getValue()).postDelayed(this, 1500L);
    }
}
