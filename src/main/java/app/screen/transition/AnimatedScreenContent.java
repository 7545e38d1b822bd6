/*
 * Supplies the per-screen body of an AnimatedContent transition. On each composition it checks
 * whether the transition has settled and, when animated is true, launches StaleEntryCleaner to
 * dispose screens the navigator no longer holds; it then renders the screen through the navigator
 * with the wrapped content.
 */
package app.screen.transition;

import internals.LambdaBase;

import animation.VisibilityScope;
import animation.ContentScope;

import wrappers.ContentWrapper;

import io.ktor.utils.io.w_2;

import base.Unit;

import runtime.MutableState;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.EffectRunner;

import screens.Screen;

import app.navigation.ScreenNavigator;

import app.compose.cache.LambdaCache;

import app.function.Function4;

public final class AnimatedScreenContent extends LambdaBase implements Function4 {
    public final boolean animated;
    public final Function4 content;
    public final MutableState entriesState;
    public final ScreenNavigator holder;

    public AnimatedScreenContent(boolean animated, ScreenNavigator screenNavigator, MutableState entriesState, Function4 content) {
        super(4);
        this.animated = animated;
        this.holder = screenNavigator;
        this.entriesState = entriesState;
        this.content = content;
    }

    @Override // app.function.Function4
    public final Object invoke(Object scope, Object screenArg, Object composerArg, Object changed) {
        ContentScope animatedContent = (ContentScope) scope;
        Screen screen = (Screen) screenArg;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        w_2.u(animatedContent, "$this$AnimatedContent");
        w_2.u(screen, "screen");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Closed by endGroup below; the group wraps only the settle check and the effect, not the
        // render.
        composerImpl.startGroup(-1728396818);
        VisibilityScope visibilityScope = animatedContent.visibilityScope;
        // The two states are compared by reference below, so equal but distinct screen objects
        // count as not settled.
        Object targetState = visibilityScope.getTransition().targetState.getValue();
        Object currentState = visibilityScope.getTransition().getCurrentState();
        Unit unit = Unit.INSTANCE;
        // once the transition has settled, clean up entries of screens that are gone
        if (targetState == currentState && this.animated) {
            EffectRunner.launchEffect(unit, new StaleEntryCleaner(this.holder, this.entriesState, null), composerImpl);
        }
        composerImpl.endGroup(false);
        // Rendering runs whether or not the cleanup effect was launched.
        this.holder.RenderScreen("transition", screen, LambdaCache.rememberLambda(composerImpl, -56821372, new ContentWrapper(this.content, animatedContent, screen, 4)), composerImpl, 4550, 0);
        return unit;
    }
}
