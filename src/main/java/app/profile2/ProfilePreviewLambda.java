/*
 * Composable body that passes the title "Profile" and a layout modifier to ComposeUpdater.y, or
 * skips when the composer allows.
 */
package app.profile2;

import app.ui.updater.ComposeUpdater;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import app.flow.ComposeLayout;

public final class ProfilePreviewLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public static final ProfilePreviewLambda INSTANCE = new ProfilePreviewLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int i = ((Number) changed).intValue();
        // (i & 3) equals 2 only when bit 1 is set and bit 0 is clear. So changed 2 with a skipping
        // composer jumps to the group end, while 3 always composes.
        if ((i & 3) != 2 || !c.getSkipping()) {
            ComposeUpdater.y(
                    androidx.compose.foundation.layout.d_2.d(ComposeLayout.b, 1f),
                    "Profile",
                    0L, null, 0L, 0L, null, null,
                    c, 3126, 244
            );
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
