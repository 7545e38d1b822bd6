// Stand-in under an invented name used by the app's Java files (the cropper's dialog,
// ContentComposable): the layout node's key-hash write, handed on to A.d_2.s.
package core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SlotWriter {
    private SlotWriter() {
    }

    public static void writeNodeSlot(int hash, Composer composer, int value, Function2 setter) {
        A.d_2.s(hash, composer, value, setter);
    }
}
