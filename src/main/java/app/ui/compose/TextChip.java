package app.ui.compose;

import app.base.Providers;
import app.compose.cache.LambdaCache;
import app.flow.ComposeLayout;
import app.function.Function3;
import app.icons.IconSet;
import app.lang.Unit;
import app.layout.ButtonRowScope;
import app.layout.LayoutModifiers;
import app.material.Texts;
import app.material.Typography;
import app.material.TypographyLocal;
import app.resources.ResourceLoader;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.CompositionLocal;
import app.text.TextStyle;
import app.textlayout.TextAlignment;
import app.textutil.ComposeUpdater;
import app.ui.internal.AnimatedVisibilityScope;
import app.ui.palette.ThemeColors;
import app.units.ComposeErrors;

/**
 * kind chooses the role: 0 to 2 render card content, 3 renders text inside AnimatedVisibility, and
 * 4 and above render button text. scopeArg must be of the matching scope type, or the cast in
 * invoke fails.
 */
public final class TextChip implements Function3 {
    public final String text;
    public final int kind;

    public TextChip(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    public final void renderCard(final LayoutModifiers scope, Composer composer, int changed) {
        int kind = this.kind;
        final String str = this.text;
        switch (kind) {
            case 0:
                io.ktor.utils.io.w_2.u(scope, "$this$Card");
                // Skips only when the flags show no change and the composer allows skipping.
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 0 renders CardLabelContent for the text, with the loaded default icon set
                // provided.
                Providers.provide(ResourceLoader.INSTANCE.load(IconSet.DEFAULT), LambdaCache.cachedLambda(1359313145, new CardLabelContent(str, 0), composer), composer, 56);
                break;
            case 1:
                io.ktor.utils.io.w_2.u(scope, "$this$Card");
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.isSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 1 draws the text at 8 sp with 2 units of padding on each side, styled from
                // the current typography.
                CompositionLocal typographyLocal = TypographyLocal.CURRENT;
                TextStyle baseStyle = ((Typography) ((ComposerImpl) composer).readLocal(typographyLocal)).style;
                long fontSize = ComposeErrors.sp(8);
                // Part of the style is derived from the text itself, so two chips that differ only
                // in their string can look different.
                TextStyle chipStyle = TextStyle.build(0, 16777212, ComposeUpdater.styleFor(str), fontSize, 0L, 0L, null, baseStyle, null, null, null, null, null);
                long lineSize = ComposeErrors.sp(8);
                float f = 2;
                Texts.text(str, androidx.compose.foundation.layout.a.p(ComposeLayout.EMPTY, f, f), 0L, lineSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, chipStyle, composer, 3120, 0, 65524);
                break;
            // Gives the same output as kind 1 and is reached for kind 2.
            default:
                io.ktor.utils.io.w_2.u(scope, "$this$Card");
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.isSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                CompositionLocal typographyLocal2 = TypographyLocal.CURRENT;
                TextStyle baseStyle2 = ((Typography) ((ComposerImpl) composer).readLocal(typographyLocal2)).style;
                long fontSize2 = ComposeErrors.sp(8);
                TextStyle chipStyle2 = TextStyle.build(0, 16777212, ComposeUpdater.styleFor(str), fontSize2, 0L, 0L, null, baseStyle2, null, null, null, null, null);
                long lineSize2 = ComposeErrors.sp(8);
                float f2 = 2;
                Texts.text(str, androidx.compose.foundation.layout.a.p(ComposeLayout.EMPTY, f2, f2), 0L, lineSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, chipStyle2, composer, 3120, 0, 65524);
                break;
        }
    }

    public final void renderButton(ButtonRowScope scope, Composer composer, int changed) {
        switch (this.kind) {
            case 4:
                io.ktor.utils.io.w_2.u(scope, "$this$Button");
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Both button kinds draw the same text. Only the skip check above can stop it.
                Texts.text(this.text, null, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122366);
                return;
            default:
                io.ktor.utils.io.w_2.u(scope, "$this$Button");
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.isSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                Texts.text(this.text, null, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122366);
                return;
        }
    }

    @Override // app.function.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                renderCard((LayoutModifiers) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
            case 1:
                renderCard((LayoutModifiers) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
            case 2:
                renderCard((LayoutModifiers) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
            case 3:
                // Kind 3 never checks for skipping, so it redraws the text in swatchFour over the
                // current typography every time it is invoked.
                final AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scopeArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                io.ktor.utils.io.w_2.u(animatedVisibilityScope, "$this$AnimatedVisibility");
                CompositionLocal typographyLocal = TypographyLocal.CURRENT;
                TextStyle style = ((Typography) ((ComposerImpl) composer).readLocal(typographyLocal)).style;
                Texts.text(this.text, null, ThemeColors.swatchFour, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                return unit;
            case 4:
                renderButton((ButtonRowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
            // Any kind above 4 also goes to renderButton.
            default:
                renderButton((ButtonRowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
        }
    }
}
