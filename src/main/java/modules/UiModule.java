package modules;

import org.koin.core.module.Module;

/** The app's Koin UI module: no definition of its own in the tree (view models are built by factory.ViewModelCreator). */
public final class UiModule {
    public static final Module module = new Module();

    private UiModule() {
    }
}
