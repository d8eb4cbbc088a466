package prefs;

/** A preferences DataStore that migrates the SharedPreferences file of the same name (FunctionDispatcher kind 5). */
public final class PreferencesStoreConfig {
    public final String name;

    public PreferencesStoreConfig(String name) {
        this.name = name;
    }
}
