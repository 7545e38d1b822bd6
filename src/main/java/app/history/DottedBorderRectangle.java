/*
 * Stateless composable body for a Box scope that draws the shared dotted-border drawable, centred
 * in the box. ReviewComposables wraps the single INSTANCE in a cached composable lambda, so the
 * review screen can pass it as content.
 */
package app.history;

import kotlin.Unit;

import app.function.Function3;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxScope;

import app.resource.common.CommonDrawables;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ImageResourcesKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import io.ktor.utils.io.w_2;

public final class DottedBorderRectangle implements Function3 {
    public static final DottedBorderRectangle INSTANCE = new DottedBorderRectangle();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        w_2.u(boxScope, "$this$DottedBorderRectangle");
        Composer composerImpl;
        // When the scope's change bits (mask 6) are unset, the composer is asked whether boxScope
        // changed, and 4 or 2 is merged in. The body is skipped only when the masked result is 18
        // and the composer is skipping. Example: flags 16 with an unchanged scope give 16|2 = 18,
        // so the body can skip; a changed scope gives 20, which masks to 16, so the image is
        // drawn.
        if ((((intValue & 6) == 0 ? intValue | (((Composer) composer).changed(boxScope) ? 4 : 2) : intValue) & 19) == 18
                && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The modifier from d_2.d with 1.0f is aligned to the centre of the enclosing box.
            Modifier modifier = boxScope.align(androidx.compose.foundation.layout.d_2.d(Modifier.Companion, 1.0f), Alignment.Companion.getCenter());
            // The null content description gives the image no accessibility label.
            ImageKt.Image(ImageResourcesKt.painterResource((DrawableResource) CommonDrawables.dotted_border.getValue(), composer, 0), null, modifier, null, null, 0.0f, null, composer, 48, 120);
        }
        return Unit.INSTANCE;
    }
}
