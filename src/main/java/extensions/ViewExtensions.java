package extensions;

import android.view.View;

import clicks.ClickBinder;

import kotlin.jvm.functions.Function1;

/** The click binder under the names some screens use (declared here, so Kotlin sees them too). */
public final class ViewExtensions {
    private ViewExtensions() {}

    public static void setOnClick(View view, Function1<? super View, ?> onClick) {
        ClickBinder.bind(view, onClick);
    }

    public static void setOnSingleClickListener(View view, Function1<? super View, ?> onClick) {
        ClickBinder.bind(view, onClick);
    }
}
