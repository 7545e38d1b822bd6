// Stand-in under an invented name used by the app's Java files (TextChip): an Int's sp, as the
// Long a TextUnit compiles to, handed on to TextUnitKt.getSp.
package app.units;

import androidx.compose.ui.unit.TextUnitKt;

public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
