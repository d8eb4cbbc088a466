package clicks;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Sets a click listener that hands the clicked view to a function. */
public class ClickBinder {
    public static void bind(View view, Function1<? super View, ?> onClick) {
        view.setOnClickListener(onClick::invoke);
    }
}
