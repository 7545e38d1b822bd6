package app.profile2;

import Z.w_2;

import app.flow.ComposeLayout;
import app.util.CoreUtils;

import l7.y_2;

import s0.o_2;

public final class ReviewerImageLambda implements z7.g_2 {

    public static final ReviewerImageLambda INSTANCE = new ReviewerImageLambda();

    @Override
    public final Object p(Object $this$KamelImage, Object it, Object composer, Object changed) {
        o_2 c = (o_2) composer;
        ((Number) changed).intValue();
        io.ktor.utils.io.w_2.u((w_2) $this$KamelImage, "$this$KamelImage");
        io.ktor.utils.io.w_2.u((Throwable) it, "it");
        // Uses a painter from the senary brush, with "Reviewer image" as its description.
        androidx.compose.foundation.a.b(
                T8.p_2.b(CoreUtils.getSenaryBrush(), c, 0),
                "Reviewer image",
                androidx.compose.ui.draw.a.a(
                        androidx.compose.foundation.layout.d_2.h(ComposeLayout.b, 100),
                        f0.f_2.a
                ),
                null, Z0.m_2.a, 0f, null,
                c, 24624, 104
        );
        return y_2.a;
    }
}
