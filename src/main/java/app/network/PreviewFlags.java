package app.network;

import modules.DiModule;

import unnamed.IndexedBlock;

public abstract class PreviewFlags {
    public static final DiModule firstFlag;
    public static final DiModule secondFlag;

    static {
        // These are configured the same way as FeatureFlags, using indexed blocks 16 and 17.
        IndexedBlock set = new IndexedBlock(16);
        DiModule flag = new DiModule(false);
        set.call(flag);
        firstFlag = flag;
        IndexedBlock set1 = new IndexedBlock(17);
        DiModule flag1 = new DiModule(false);
        set1.call(flag1);
        secondFlag = flag1;
    }
}
