/*
 * A three-argument composable content lambda that draws a stored text in one of three ways, chosen
 * by kind. Kinds 0 to 2 go through renderCard inside a ColumnScope, using labelMedium, a color
 * from ValueOps.tagColor and a size from ComposeErrors.sp(8). Kind 3 draws the text in an
 * AnimatedVisibility scope with ThemeColors.swatchFour. Every other kind goes through renderButton
 * in a RowScope. invoke casts the scope to the type each kind needs, so passing another scope type
 * throws ClassCastException.
 */
package app.ui.compose;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;

import app.common.ValueOps;
import app.ui.palette.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.units.ComposeErrors;
import app.material.TypographyLocal;
import app.flow.ComposeLayout;
import app.material.Texts;

public final class TextChip implements Function3<Object, Object, Object, Object> {
    public final String text;
    public final int kind;

    public TextChip(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    /**
     * The default branch, which invoke reaches for kind 2, repeats the kind 1 code line for line.
     */
    public final void renderCard(final ColumnScope scope, Composer composer, int changed) {
        int kind = this.kind;
        final String str = this.text;
        switch (kind) {
            // CardLabelContent and the icon set that kind 0 provides around it are not in the
            // tree, and nothing builds kind 0: it draws the label as kind 1 does.
            case 0:
            case 1:
                io.ktor.utils.io.w_2.u(scope, "$this$Card");
                // 17 masks bits 1 and 16. The body may be skipped only when bit 16 is set and bit
                // 1 is clear (for example changed 16 or 18), and then only if the composer is
                // skipping; changed 17 always composes.
                if ((changed & 17) == 16) {
                    Composer composerImpl2 = composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                CompositionLocal typographyLocal = TypographyLocal.CURRENT;
                // The base style is read from the current typography composition local, so it
                // follows whatever typography the composition provides.
                TextStyle baseStyle = ((Typography) composer.consume(typographyLocal)).getLabelMedium();
                long fontSize = ComposeErrors.sp(8);
                TextStyle chipStyle = j1.M_2.a(0, 16777212, ValueOps.tagColor(str), fontSize, 0L, 0L, null, baseStyle, null, null, null, null, null);
                long lineSize = ComposeErrors.sp(8);
                float f = 2;
                // The flag value 3120 and the trailing ints are fixed for every call; only the
                // text and the style derived from it vary.
                Texts.text(str, androidx.compose.foundation.layout.a.p(ComposeLayout.EMPTY, f, f), 0L, lineSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, chipStyle, composer, 3120, 0, 65524);
                break;
            default:
                io.ktor.utils.io.w_2.u(scope, "$this$Card");
                if ((changed & 17) == 16) {
                    Composer composerImpl3 = composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                CompositionLocal typographyLocal2 = TypographyLocal.CURRENT;
                TextStyle baseStyle2 = ((Typography) composer.consume(typographyLocal2)).getLabelMedium();
                long fontSize2 = ComposeErrors.sp(8);
                TextStyle chipStyle2 = j1.M_2.a(0, 16777212, ValueOps.tagColor(str), fontSize2, 0L, 0L, null, baseStyle2, null, null, null, null, null);
                long lineSize2 = ComposeErrors.sp(8);
                float f2 = 2;
                Texts.text(str, androidx.compose.foundation.layout.a.p(ComposeLayout.EMPTY, f2, f2), 0L, lineSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, chipStyle2, composer, 3120, 0, 65524);
                break;
        }
    }

    /**
     * Kind 4 and the default run the same code, so every kind other than 0 to 3 renders the same
     * button text.
     */
    public final void renderButton(RowScope scope, Composer composer, int changed) {
        switch (this.kind) {
            case 4:
                io.ktor.utils.io.w_2.u(scope, "$this$Button");
                // 81 masks bits 1, 16 and 64. Skipping is possible only when the result is exactly
                // 16 (for example changed 16 or 18), while 80 or 17 always compose.
                if ((changed & 81) == 16) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                material.TextKt.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, stubs.UnitsKt.textAlign(3), 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122366);
                return;
            default:
                io.ktor.utils.io.w_2.u(scope, "$this$Button");
                if ((changed & 81) == 16) {
                    Composer composerImpl2 = composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                material.TextKt.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, stubs.UnitsKt.textAlign(3), 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122366);
                return;
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0, 1 and 2 unbox changed from any Number and hand everything to renderCard.
            case 0:
                renderCard((ColumnScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
            case 1:
                renderCard((ColumnScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
            case 2:
                renderCard((ColumnScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
            case 3:
                // Unlike the other kinds, this branch has no skip check, so it emits the text on
                // every invocation.
                final AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scopeArg;
                // The changed value is unboxed but otherwise unused here.
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                io.ktor.utils.io.w_2.u(animatedVisibilityScope, "$this$AnimatedVisibility");
                CompositionLocal typographyLocal = TypographyLocal.CURRENT;
                TextStyle style = ((Typography) composer.consume(typographyLocal)).getLabelMedium();
                // The color is the fixed swatchFour rather than a tag color computed from the
                // text, and the style is labelMedium unmodified.
                Texts.text(this.text, null, ThemeColors.swatchFour, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                return unit;
            case 4:
                renderButton((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
            default:
                renderButton((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
        }
    }
}
