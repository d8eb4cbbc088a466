package threading;

import android.os.Looper;

public final class MainThreadCheck {
    private MainThreadCheck() {}

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
