/*
 * Empty composable body: invoked with a Composer and flags, it produces no content and returns
 * Unit.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderComposable implements Function2 {
    public static final PlaceholderComposable INSTANCE = new PlaceholderComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With the low two flag bits equal to 2 and a skipping composer, it jumps to the group
        // end; otherwise it simply returns.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
