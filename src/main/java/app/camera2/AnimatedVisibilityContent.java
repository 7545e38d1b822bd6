/*
 * Draws a full-size gradient scrim for content shown inside an AnimatedVisibility block, and
 * passes the scrim modifier, Unit and a lambda built from the stored callback to
 * ComposeTransitions.pointerInput. caseIndex picks the scrim: 0 uses Colors.secondaryScrim with
 * AnimationLambda, and any other value uses Colors.primaryScrim with ControlsVisibility. Compose
 * calls invoke with the scope, the composer and an int, and invoke forwards the first two to
 * renderContent. The lambda is kept in the composer's remembered slots, so it is rebuilt only when
 * the callback changes.
 */
package app.camera2;

import app.function.Function1;
import app.function.Function2;
import app.function.Function3;
import app.graphics.Brushes;
import app.player.Colors;
import app.ui.transition.ComposeTransitions;
import app.ui.layout.BoxLayout;
import app.flow.ComposeLayout;
import app.flow.ComposeModifier;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.Backgrounds;
import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import io.ktor.utils.io.Checks;
import kotlin.Unit;

public final class AnimatedVisibilityContent implements Function3 {
    /**
     * Selects the scrim colour and the lambda class; 0 is the only value with its own branch, and
     * every other value takes the default branch.
     */
    public final int caseIndex;
    public final Function1 callback;

    public AnimatedVisibilityContent(int caseIndex, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    /**
     * The composer is cast to ComposerImpl, so any other Composer implementation throws
     * ClassCastException here.
     */
    public final void renderContent(AnimatedVisibilityScope scope, Composer composer2) {
        Function2 animation;
        Composer composer = composer2;
        final Function1 callback = this.callback;
        // Composer.Empty is the sentinel that rememberedValue returns when this group has never
        // stored anything, so comparing against it detects the first composition.
        Object obj = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        ComposeModifier modifier = ComposeLayout.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                Checks.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                ComposeModifier scrimModifier = Backgrounds.background(LayoutModifiers.fill(modifier, 1.0f), Brushes.gradient(Colors.secondaryScrim));
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Each branch uses its own replace-group key, which keeps the remembered slot of
                // this branch separate from the default branch's slot.
                composerImpl.startReplaceGroup(-330156926);
                boolean changed = composerImpl.changed(callback);
                Object remembered = composerImpl.rememberedValue();
                // The lambda is rebuilt when changed reports a different callback from the
                // previous composition or when nothing was remembered yet; otherwise the earlier
                // instance is reused.
                if (changed || remembered == obj) {
                    remembered = new AnimationLambda(callback, null);
                    composerImpl.updateRememberedValue(remembered);
                }
                animation = (Function2) remembered;
                composerImpl.endReplaceGroup();
                BoxLayout.Box(ComposeTransitions.pointerInput(scrimModifier, unit, animation), composerImpl, 0);
                return;
            default:
                Checks.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                ComposeModifier scrimModifier2 = Backgrounds.background(LayoutModifiers.fill(modifier, 1.0f), Brushes.gradient(Colors.primaryScrim));
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.startReplaceGroup(-1945723985);
                boolean changed2 = composerImpl2.changed(callback);
                Object remembered2 = composerImpl2.rememberedValue();
                if (changed2 || remembered2 == obj) {
                    remembered2 = new app.player.controls.ControlsVisibility(callback, null);
                    composerImpl2.updateRememberedValue(remembered2);
                }
                animation = (Function2) remembered2;
                composerImpl2.endReplaceGroup();
                BoxLayout.Box(ComposeTransitions.pointerInput(scrimModifier2, unit, animation), composerImpl2, 0);
                return;
        }
    }

    /**
     * The third argument is unboxed and discarded, so it must be a Number or the cast throws. Both
     * branches call renderContent the same way, and renderContent makes its own choice by
     * caseIndex.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                ((Number) obj3).intValue();
                renderContent((AnimatedVisibilityScope) obj, (Composer) obj2);
                return unit;
            default:
                ((Number) obj3).intValue();
                renderContent((AnimatedVisibilityScope) obj, (Composer) obj2);
                return unit;
        }
    }
}
