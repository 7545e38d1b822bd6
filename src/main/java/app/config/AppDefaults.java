package app.config;

import app.di.DependencyModule;

import app.setup.ModuleDefinitions;

public abstract class AppDefaults {
    public static final DependencyModule sharedStore;

    static {
        // Built once at class load; the module is filled by the definitions before it is
        // published.
        ModuleDefinitions initializer = new ModuleDefinitions(12);
        DependencyModule store = new DependencyModule(false);
        initializer.invoke(store);
        sharedStore = store;
    }
}
