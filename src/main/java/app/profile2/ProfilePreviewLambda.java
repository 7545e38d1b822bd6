package app.profile2;

import app.flow.ComposeLayout;
import app.ui.updater.ComposeUpdater;

import l7.y_2;

import s0.o_2;
import s0.s_2;

public final class ProfilePreviewLambda implements z7.e_2 {

    public static final ProfilePreviewLambda INSTANCE = new ProfilePreviewLambda();

    @Override
    public final Object j(Object composer, Object changed) {
        o_2 c = (o_2) composer;
        int i = ((Number) changed).intValue();
        // Content is emitted unless the low two bits of changed equal 2 and A() holds; in that
        // case only P() is called.
        if ((i & 3) != 2 || !((s_2) c).A()) {
            ComposeUpdater.y(
                    androidx.compose.foundation.layout.d_2.d(ComposeLayout.b, 1f),
                    "Profile",
                    0L, null, 0L, 0L, null, null,
                    c, 3126, 244
            );
        } else {
            ((s_2) c).P();
        }
        return y_2.a;
    }
}
