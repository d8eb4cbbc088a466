package callbacks;

import kotlin.Unit;

/** The unit value under the name the showcase reads. */
public final class CallbackDefaults {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private CallbackDefaults() {
    }
}
