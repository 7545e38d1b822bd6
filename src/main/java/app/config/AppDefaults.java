/*
 * Builds one Koin Module when the class loads by handing a new Module(false) to an IndexedBlock
 * created with 12, then exposes that module as sharedStore.
 */
package app.config;

import org.koin.core.module.Module;

import unnamed.IndexedBlock;

public abstract class AppDefaults {
    public static final Module sharedStore;

    static {
        IndexedBlock initializer = new IndexedBlock(12);
        Module store = new Module(false);
        initializer.call(store);
        sharedStore = store;
    }
}
