package modules;

import app.bootstrap.DispatchFunction;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/** The app's Koin data module: data source, repository, OkHttp and Retrofit (DispatchFunction kind 3). */
public final class DataModule {
    public static final Module module = ModuleDSLKt.module(false, new DispatchFunction(3));

    private DataModule() {
    }
}
