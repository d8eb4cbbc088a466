package modules;

import org.koin.core.module.Module;

/** The app's Koin app module: no definition of its own in the tree. */
public final class AppModule {
    public static final Module module = new Module();

    private AppModule() {
    }
}
