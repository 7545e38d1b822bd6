/*
 * Do-nothing composable body: it takes a Composer and flags and returns Unit without emitting
 * content.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoopComposable implements Function2 {
    public static final NoopComposable INSTANCE = new NoopComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A skip to the group end happens only for low flag bits equal to 2 while the composer is
        // skipping.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
