/*
 * Adapts a screen into Function4 content: invoke casts its first three arguments and has the
 * screen draw itself into the composer, returning Unit. Every arity value runs the same code, so
 * the field only tells the two shared instances apart, and all instances pass 4 to LambdaBase
 * whatever the field holds.
 */
package app.screen.transition;

import internals.LambdaBase;

import animation.VisibilityScope;

import io.ktor.utils.io.w_2;

import base.Unit;

import runtime.Composer;

import screens.Screen;

import app.function.Function4;

public final class ContentLambda extends LambdaBase implements Function4 {
    public static final ContentLambda arity2Instance = new ContentLambda(2);
    public static final ContentLambda arity4Instance = new ContentLambda(4);
    /**
     * Holds 2 or 4 in the shared instances; any value, including ones outside 0 to 3, gives the
     * same behavior.
     */
    public final int arity;

    public ContentLambda(int arity) {
        super(4);
        this.arity = arity;
    }

    /**
     * Drawing depends only on screen and composer, and the 8 passed to content is the same for
     * every arity.
     */
    public final void invokeContent(VisibilityScope scope, Screen screen, Composer composer) {
        switch (this.arity) {
            case 0:
                w_2.u(scope, "$this$null");
                w_2.u(screen, "it");
                screen.content(composer, 8);
                return;
            case 1:
                w_2.u(scope, "$this$null");
                w_2.u(screen, "it");
                screen.content(composer, 8);
                return;
            case 2:
                w_2.u(scope, "$this$null");
                w_2.u(screen, "it");
                screen.content(composer, 8);
                return;
            case 3:
                w_2.u(scope, "$this$null");
                w_2.u(screen, "it");
                screen.content(composer, 8);
                return;
            default:
                w_2.u(scope, "$this$null");
                w_2.u(screen, "it");
                screen.content(composer, 8);
                return;
        }
    }

    @Override // app.function.Function4
    public final Object invoke(Object scope, Object screen, Object composer, Object changed) {
        switch (this.arity) {
            case 0:
                invokeContent((VisibilityScope) scope, (Screen) screen, (Composer) composer);
                return Unit.INSTANCE;
            case 1:
                invokeContent((VisibilityScope) scope, (Screen) screen, (Composer) composer);
                return Unit.INSTANCE;
            case 2:
                invokeContent((VisibilityScope) scope, (Screen) screen, (Composer) composer);
                return Unit.INSTANCE;
            case 3:
                invokeContent((VisibilityScope) scope, (Screen) screen, (Composer) composer);
                return Unit.INSTANCE;
            default:
                invokeContent((VisibilityScope) scope, (Screen) screen, (Composer) composer);
                return Unit.INSTANCE;
        }
    }
}
