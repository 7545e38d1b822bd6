package app.ui.compose;

import app.function.Function2;
import app.lang.Unit;
import app.runtime.Composer;
import app.runtime.ComposerImpl;

public final class SkippableContent implements Function2 {
    public static final SkippableContent INSTANCE = new SkippableContent();

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer comp = (Composer) p0;
        int flags = ((Number) p1).intValue();
        // Empty content: only honours a skip request from the composer.
        if ((flags & 3) == 2) {
            ComposerImpl impl = (ComposerImpl) comp;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
