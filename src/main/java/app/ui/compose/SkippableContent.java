/*
 * Composable body with no content of its own, shared through INSTANCE and wrapped in
 * SkippableLambdas. If the low two bits of the flags are not 2, or the composer is not skipping,
 * it just returns Unit.INSTANCE.
 */
package app.ui.compose;

import app.function.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class SkippableContent implements Function2 {
    public static final SkippableContent INSTANCE = new SkippableContent();

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer comp = (Composer) p0;
        int flags = ((Number) p1).intValue();
        // Empty content: only honours a skip request from the composer.
        if ((flags & 3) == 2) {
            Composer impl = comp;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
