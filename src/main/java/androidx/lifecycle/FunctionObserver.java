package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/**
 * Observer that hands each new value to a function. The kind only tells the call sites apart.
 */
public final class FunctionObserver implements Observer {
    public final Function1 function;
    public final int kind;

    public FunctionObserver(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
