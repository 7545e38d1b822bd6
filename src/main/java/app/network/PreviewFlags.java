/*
 * Builds two Koin modules once, when the class loads, each a fresh Module(false) filled by
 * IndexedBlock 16 or 17 before it is assigned.
 */
package app.network;

import org.koin.core.module.Module;

import unnamed.IndexedBlock;

public abstract class PreviewFlags {
    public static final Module mainModule;
    public static final Module dataModule;

    static {
        IndexedBlock set = new IndexedBlock(16);
        Module flag = new Module(false);
        set.call(flag);
        mainModule = flag;
        IndexedBlock set1 = new IndexedBlock(17);
        Module flag1 = new Module(false);
        set1.call(flag1);
        dataModule = flag1;
    }
}
