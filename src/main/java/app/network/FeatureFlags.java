/*
 * Builds three Koin modules once, when the class loads. Each is a fresh Module(false) that an
 * IndexedBlock with index 13, 14 or 15 fills through call before it is published.
 */
package app.network;

import org.koin.core.module.Module;

import unnamed.IndexedBlock;

public abstract class FeatureFlags {
    public static final Module mainModule;
    public static final Module dataModule;
    public static final Module uiModule;

    static {
        IndexedBlock set = new IndexedBlock(13);
        Module flag = new Module(false);
        // The block fills the module before the static field is assigned, so readers never see an
        // unfilled module.
        set.call(flag);
        mainModule = flag;
        IndexedBlock set1 = new IndexedBlock(14);
        Module flag1 = new Module(false);
        set1.call(flag1);
        dataModule = flag1;
        IndexedBlock set2 = new IndexedBlock(15);
        Module flag2 = new Module(false);
        set2.call(flag2);
        uiModule = flag2;
    }
}
