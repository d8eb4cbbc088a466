/*
 * Koin definition body that hands back the context it was built with and ignores the scope and
 * parameters.
 */
package providers;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin definition of the Android context (androidContext): kind 0 as Application, 1 as Context. */
public final class ContextProvider implements Function2<Scope, ParametersHolder, Object> {
    public final Context context;
    public final int kind;

    public ContextProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        // The same instance comes back on every call, so each resolution shares one context and
        // nothing is created here.
        return context;
    }
}
