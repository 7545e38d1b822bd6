/*
 * Composable body with no output: given a Composer and flags, it only skips its group when
 * allowed.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IdleComposable implements Function2 {
    public static final IdleComposable INSTANCE = new IdleComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags must have low two bits of 2 and the composer must be skipping for the skip to
        // happen.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
