// Stand-in under an invented name used by the app's Java files (the snackbars' DurationSpecs): an
// IntOffset from x and y, as the Long it compiles to, handed on to IntOffsetKt.IntOffset.
package offsets;

import androidx.compose.ui.unit.IntOffsetKt;

public final class OffsetMath {
    private OffsetMath() {
    }

    public static long pack(int x, int y) {
        return IntOffsetKt.IntOffset(x, y);
    }
}
