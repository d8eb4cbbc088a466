package core;

import kotlin.Unit;

/** The Unit value that the app's Kotlin-style lambdas return: kotlin.Unit itself. */
public final class ServiceLocator {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private ServiceLocator() {
    }
}
