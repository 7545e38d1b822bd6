/*
 * Failure content for an image load. It shows a resource image described as "Reviewer image",
 * clipped to a circle and cropped to fill. It has no skip branch, so it emits the image on every
 * call and does nothing else with the error it receives.
 */
package app.profile2;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;

import app.util.CoreUtils;

import org.jetbrains.compose.resources.ImageResourcesKt;

import kotlin.Unit;
import app.flow.ComposeLayout;

public final class ReviewerImageLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    public static final ReviewerImageLambda INSTANCE = new ReviewerImageLambda();

    @Override
    public final Object invoke(Object $this$KamelImage, Object it, Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Number) changed).intValue();
        io.ktor.utils.io.w_2.u((BoxScope) $this$KamelImage, "$this$KamelImage");
        // These casts throw ClassCastException if the scope is not a BoxScope or the second
        // argument is not a Throwable.
        io.ktor.utils.io.w_2.u((Throwable) it, "it");
        // Crop scaling fills the clipped area and trims any part of the image that does not fit.
        ImageKt.Image(
                ImageResourcesKt.painterResource(CoreUtils.getSenaryBrush(), c, 0),
                "Reviewer image",
                ClipKt.clip(
                        androidx.compose.foundation.layout.d_2.h(ComposeLayout.b, 100),
                        RoundedCornerShapeKt.getCircleShape()
                ),
                null, ContentScale.Companion.getCrop(), 0f, null,
                c, 24624, 104
        );
        return Unit.INSTANCE;
    }
}
