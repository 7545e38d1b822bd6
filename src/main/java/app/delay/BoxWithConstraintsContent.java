/*
 * Renders one text label whose font size follows the width offered by the enclosing constraints
 * scope. The invoke method receives the scope, a composer and change flags, and records whether
 * the scope changed. It then either skips the group, or reads the bounded maximum width, converts
 * it with toDp and divides it by 2.25. That value becomes the font size of a TextStyle, which goes
 * to Texts.text together with the stored label and color.
 */
package app.delay;

import compose.ComposeErrors;

import io.ktor.utils.io.w_2;

import text.TextStyle;

import ui.scaffold.Texts;

import app.function.Function3;

import lang.Unit;

import font.FontWeight;

import runtime.Composer;
import runtime.ComposerImpl;

import unit.Constraints;

public final class BoxWithConstraintsContent implements app.function.Function3 {
    public final String label;
    public final long color;

    public BoxWithConstraintsContent(long color, String label) {
        this.label = label;
        this.color = color;
    }

    @Override
    public final Object invoke(Object receiver, Object arg, Object additionalArg) {
        androidx.compose.foundation.layout.c_2 receiverScope = (androidx.compose.foundation.layout.c_2) receiver;
        Composer composer = (Composer) arg;
        int flags = ((Number) additionalArg).intValue();

        w_2.u(receiverScope, "$this$BoxWithConstraints");

        // Bits 0b110 are both clear only when the caller has not already reported whether the
        // scope changed; in that case the composer is asked, and it sets 0b100 for changed or
        // 0b010 for unchanged.
        if ((flags & 0b110) == 0) {
            flags |= ((ComposerImpl) composer).changed(receiverScope) ? 0b100 : 0b010;
        }

        ComposerImpl composerImpl;
        // Skipping needs bit 0b10000 from the caller, bit 0b010 set and bit 0b001 clear. For
        // example, incoming 0b10000 with an unchanged scope becomes 0b10010 and is skipped while
        // the composer is skipping. A changed scope gives 0b10100, which masks to 0b10000 and
        // recomposes.
        if ((flags & 0b10011) == 0b10010 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            float fontSize;

            // Text size scales with the available width.
            long constraints = receiverScope.b;
            if (Constraints.hasBoundedWidth(constraints)) {
                int maxWidthPx = Constraints.maxWidth(constraints);

                fontSize = receiverScope.a_2.toDp(maxWidthPx);
            } else {
                // Unbounded width gives an infinite font size, because infinity divided by 2.25
                // stays infinite.
                fontSize = Float.POSITIVE_INFINITY;
            }

            // The size is the converted width divided by 2.25, so a width that converts to 90
            // yields 40 sp.
            long fontSizeSp = ComposeErrors.sp(fontSize / 2.25);

            Texts.text(
                    label,
                    null,
                    color,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    new TextStyle(0L, fontSizeSp, FontWeight.TITLE, null, 0L, 0, 0L, 16777209),
                    composer,
                    0,
                    0,
                    65530);
        }

        return Unit.INSTANCE;
    }
}
