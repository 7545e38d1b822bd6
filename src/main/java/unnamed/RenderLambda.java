/*
 * Two-argument composable callback whose kind picks one render call: snackbar host, item provider
 * item, editor item or lifecycle observer. invoke unboxes the changed number and forwards both
 * arguments to render for every kind.
 */
package unnamed;

import app.flow.ComposeModifier;

import app.function.Function2;

import androidx.lifecycle.n_2;

import content.ContentHolder;

import editor.EditorStateImpl;

import hosts.LifecycleHost;

import lambdas.Lambda;

import lazy.ItemProvider;

import base.Unit;

import runtime.ComposeFlags;
import runtime.Composer;

import values.ValueOps;

public final class RenderLambda extends Lambda implements Function2 {

    public final int kind;

    public final Object receiver;

    public final Object argument;

    /**
     * For kind 0 and the default kind it becomes the changed flags after OR with 1; for kinds 1
     * and 2 it is the item index.
     */
    public final int first;

    /**
     * For kinds 1 and 2 it becomes the changed flags after OR with 1; otherwise it is passed
     * through as the last argument.
     */
    public final int second;

    public RenderLambda(int first, int second, int kind, Object receiver, Object argument) {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.first = first;
        this.second = second;
    }

    public final void render(Composer composer, int changed) {
        int kind = this.kind;
        int second = this.second;
        int first = this.first;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                // Bit 1 is set before updateChangedFlags; for example, first 4 becomes 5.
                ValueOps.snackbarHost((SnackbarHostState) receiver, (ComposeModifier) argument, composer, ComposeFlags.updateChangedFlags(first | 1), second);
                return;
            case 1:
                ((ItemProvider) receiver).item(first, argument, composer, ComposeFlags.updateChangedFlags(second | 1));
                return;
            case 2:
                ((EditorStateImpl) receiver).item(first, argument, composer, ComposeFlags.updateChangedFlags(second | 1));
                return;
            default:
                ValueOps.lifecycleObserver((LifecycleHost) receiver, (n_2) argument, composer, ComposeFlags.updateChangedFlags(first | 1), second);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 2:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    /**
     * Fills the same fields with the content holder as receiver; its parameter order differs from
     * the other constructor's.
     */
    public RenderLambda(ContentHolder holder, int first, Object argument, int second, int kind) {
        super(2);
        this.kind = kind;
        this.receiver = holder;
        this.first = first;
        this.argument = argument;
        this.second = second;
    }
}
