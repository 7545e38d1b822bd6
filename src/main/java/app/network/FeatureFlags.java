package app.network;

import modules.DiModule;

import unnamed.IndexedBlock;

/**
 * Holds three modules that are built once, configured and then published when the class first
 * loads.
 */
public abstract class FeatureFlags {
    public static final DiModule firstFlag;
    public static final DiModule secondFlag;
    public static final DiModule thirdFlag;

    static {
        IndexedBlock set = new IndexedBlock(13);
        // Each module starts from false and gets its indexed block applied before it is stored, so
        // no field ever holds an unconfigured module.
        DiModule flag = new DiModule(false);
        set.call(flag);
        firstFlag = flag;
        IndexedBlock set1 = new IndexedBlock(14);
        DiModule flag1 = new DiModule(false);
        set1.call(flag1);
        secondFlag = flag1;
        IndexedBlock set2 = new IndexedBlock(15);
        DiModule flag2 = new DiModule(false);
        set2.call(flag2);
        thirdFlag = flag2;
    }
}
