/*
 * Content lambda for an AnimatedVisibility scope that composes one line of body-small text taken
 * from textSupplier. It composes the text only when visibleState holds false or animate is false.
 * Otherwise it emits nothing and just returns Unit.
 */
package app.ui.compose;

import app.ui.palette.ThemeColors;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import p0.P1_2;

public final class AnimatedTextVisibility implements Function3<Object, Object, Object, Object> {
    public final boolean animate;
    public final Function0 textSupplier;
    public final MutableState visibleState;

    public AnimatedTextVisibility(
            boolean animate, Function0 textSupplier, MutableState visibleState) {
        this.animate = animate;
        this.textSupplier = textSupplier;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        io.ktor.utils.io.w_2.u(scope, "$this$AnimatedVisibility");
        // Example: with visibleState true and animate true nothing is emitted, and if either one
        // is false the text is composed. A null in visibleState throws on unboxing.
        if (!((Boolean) this.visibleState.getValue()).booleanValue() || !this.animate) {
            String text = (String) this.textSupplier.invoke();
            if (text == null) {
                text = "";
            }
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            androidx.compose.ui.text.TextStyle baseStyle =
                    ((Typography) composer.consume(typographyLocal)).getBodySmall();
            // The style passes ThemeColors.swatchFifteen and the bodySmall style of the current
            // Typography to M_2.a.
            P1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, j1.M_2.a(0, 16777214, ThemeColors.swatchFifteen, 0L, 0L, 0L, null, baseStyle, null, null, null, null, null), composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
