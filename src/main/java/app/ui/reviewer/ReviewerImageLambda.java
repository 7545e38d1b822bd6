/*
 * Image content for a slot that hands over a BoxScope, a Throwable, a Composer and a flags int:
 * whatever Throwable arrives, it draws the painter from CoreUtils.getSenaryBrush() with the
 * description "Reviewer image", clipped to RoundedShapes.CIRCLE and scaled with
 * ContentScaling.CROP. The flags int is unboxed and ignored.
 */
package app.ui.reviewer;

import base.Unit;
import app.util.CoreUtils;
import app.function.Function4;
import androidx.compose.foundation.layout.BoxScope;
import resources.PainterResources;
import androidx.compose.runtime.Composer;
import scaling.ContentScaling;
import shape.RoundedShapes;
import app.flow.ComposeLayout;

public final class ReviewerImageLambda implements Function4 {
    public static final ReviewerImageLambda INSTANCE = new ReviewerImageLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        BoxScope boxContext = (BoxScope) obj;
        Throwable th = (Throwable) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        io.ktor.utils.io.w_2.u(boxContext, "$this$KamelImage");
        io.ktor.utils.io.w_2.u(th, "it");
        androidx.compose.foundation.a.b(PainterResources.painter(CoreUtils.getSenaryBrush(), composer, 0), "Reviewer image", androidx.compose.ui.draw.a.a(androidx.compose.foundation.layout.d_2.h(ComposeLayout.INSTANCE, 40), RoundedShapes.CIRCLE), null, ContentScaling.CROP, 0.0f, null, composer, 24624, 104);
        return Unit.INSTANCE;
    }
}
