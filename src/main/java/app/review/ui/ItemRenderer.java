/*
 * Supplies the body of a lazy-list item: render calls topSection for kind 0, middleSection for
 * kind 1 and bottomSection for any other kind, each with a changed value of 0, then calls
 * layout.a.e with the composer and the Modifier that d_2.e builds from Modifier.Companion and 18.
 * invoke adapts the generic Function3 signature by casting its three arguments and returning Unit.
 */
package app.review.ui;

import io.ktor.utils.io.w_2;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

/** List item content: one of the owner's sections followed by a spacer. */
public final class ItemRenderer implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final FlagTarget owner;

    public ItemRenderer(FlagTarget owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void render(LazyItemScope itemScope, Composer composer, int changed) {
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        switch (kind) {
            case 0:
                w_2.u(itemScope, "$this$item");
                // The mask 0x11 keeps bits 16 and 1, and only a value with bit 16 set and bit 1
                // clear may skip: changed 16 gives 16 and can skip, while changed 17 gives 17 and
                // changed 0 gives 0, so both always draw.
                if ((changed & 0x11) == 16) {
                    Composer composerImpl = composer;
                    // Even with the matching bits, the body is skipped only when the Compose
                    // composer reports it may skip; skipToGroupEnd then leaves the group's earlier
                    // output in place and returns before the section and layout calls.
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                owner.topSection(composer, 0);
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(modifier, 18), composer);
                return;
            case 1:
                w_2.u(itemScope, "$this$item");
                if ((changed & 0x11) == 16) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                owner.middleSection(composer, 0);
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(modifier, 18), composer);
                return;
            default:
                w_2.u(itemScope, "$this$item");
                if ((changed & 0x11) == 16) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                owner.bottomSection(composer, 0);
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(modifier, 18), composer);
                return;
        }
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        // All three branches make the same call, and the kind choice is made again inside render;
        // changed must be a Number or the cast throws.
        switch (kind) {
            case 0:
                render((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                render((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                render((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
