/*
 * Provides two shared Function1 singletons that ignore their argument and return an integer offset
 * built by OffsetMath.pack. SHORT_OFFSET packs (0, 100) and LONG_OFFSET packs (0, 750). The packed
 * value goes through UnitsKt.intOffset before it is returned.
 */
package app.ui;

import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Lambda;
import offsets.OffsetMath;

public final class DurationSpecs extends Lambda implements Function1 {
    public final int mode;

    public DurationSpecs(int i) {
        super(1);
        this.mode = i;
    }

    public static final DurationSpecs SHORT_OFFSET = new DurationSpecs(0);
    public static final DurationSpecs LONG_OFFSET = new DurationSpecs(1);

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        switch (i) {
            case 0: {
                long offset;
                // The inner switch tests the same mode as the outer one, so mode 0 always reaches
                // the 100 branch.
                switch (i) {
                    case 0:
                        offset = OffsetMath.pack(0, 100);
                        break;
                    default:
                        offset = OffsetMath.pack(0, 750);
                        break;
                }
                return stubs.UnitsKt.intOffset(offset);
            }
            default: {
                long offset;
                // Here mode is never 0, so this inner switch always takes the 750 branch.
                switch (i) {
                    case 0:
                        offset = OffsetMath.pack(0, 100);
                        break;
                    default:
                        offset = OffsetMath.pack(0, 750);
                        break;
                }
                return stubs.UnitsKt.intOffset(offset);
            }
        }
    }
}
