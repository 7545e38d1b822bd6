/*
 * Draws a fixed reviewer image when called as a Function4. The arguments are used by position: the
 * first is cast to a Z.w_2 scope, the second to a Throwable and the third to the composer.
 */
package app.review.ui;

import D.r_2;
import Z.w_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

// Fallback content shown when a reviewer image fails to load.
public final class ReviewerImageContent implements Function4 {
    public static final ReviewerImageContent INSTANCE = new ReviewerImageContent();

    @Override
    public final Object invoke(Object kamelImage, Object it, Object composableScope, Object changed) {
        w_2 scope = (w_2) kamelImage;
        Throwable error = (Throwable) it;
        s0.o_2 composer = (s0.o_2) composableScope;
        ((Number) changed).intValue();
        io.ktor.utils.io.w_2.u(scope, "$this$KamelImage");
        io.ktor.utils.io.w_2.u(error, "it");
        // The same image is drawn whatever the Throwable is. Its modifier starts from 40 on
        // E0.n_2.b and then passes through androidx.compose.ui.draw.a.a with f0.f_2.a.
        androidx.compose.foundation.a.b(T8.p_2.b(r_2.q0(), composer, 0), "Reviewer image", androidx.compose.ui.draw.a.a(androidx.compose.foundation.layout.d_2.h(E0.n_2.b, 40), f0.f_2.a), null, Z0.m_2.a, 0.0f, null, composer, 24624, 104);
        return Unit.INSTANCE;
    }
}
