package app.ui;

import functions.Callback1;

import offsets.OffsetMath;

import runtime.LambdaBase;

import units.OffsetValue;
import units.SizeValue;

/**
 * Maps a size to a fixed offset. Only the mode matters: mode 0 gives (0, 100) and any other mode
 * gives (0, 750).
 */
public final class DurationSpecs extends LambdaBase implements Callback1 {
    public final int mode;

    public DurationSpecs(int i) {
        super(1);
        this.mode = i;
    }

    public static final DurationSpecs SHORT_OFFSET = new DurationSpecs(0);
    public static final DurationSpecs LONG_OFFSET = new DurationSpecs(1);

    @Override // Callback1
    public final Object call(Object obj) {
        int i = this.mode;
        switch (i) {
            case 0: {
                long j = ((SizeValue) obj).packed;
                long offset;
                switch (i) {
                    case 0:
                        offset = OffsetMath.pack(0, 100);
                        break;
                    default:
                        offset = OffsetMath.pack(0, 750);
                        break;
                }
                return new OffsetValue(offset);
            }
            default: {
                long j = ((SizeValue) obj).packed;
                long offset;
                switch (i) {
                    case 0:
                        offset = OffsetMath.pack(0, 100);
                        break;
                    default:
                        offset = OffsetMath.pack(0, 750);
                        break;
                }
                return new OffsetValue(offset);
            }
        }
    }
}
