/*
 * Two-argument callback that re-invokes one of six composable entry points with arguments captured
 * at construction, then returns Unit. invoke casts its arguments to a Composer and an int and
 * hands them to renderComposable. renderComposable picks the target by switching_field: error
 * display, error display with context, sheet, AndroidView, navigation host for one root, or
 * navigation host for a list. Each call passes the stored changed mask, with bit 1 set, through
 * EffectRunner.updateChangedFlags, and passes the stored default mask unchanged.
 */
package app.ui.internal;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import app.composer.Composer;
import app.composer.EffectRunner;
import app.content.ContentState;
import app.core.Function;
import app.core.Unit;
import app.flow.ComposeModifier;
import app.function.Function1;
import app.function.Function2;
import app.function.Function3;
import app.function.Producer;
import app.lambda.Lambda;
import app.navigation.NavigationHost;
import app.navigation.ScreenState;
import app.routing.NavigationRoot;
import app.runtime.TransitionEffect;
import app.runtime.TransitionState;
import app.sheet.ComposeSheet;
import app.sheet.ContentSlot;
import app.webview.ComposeErrors;

import java.util.List;

public final class ComposeDispatchLambda extends Lambda implements Function2 {
    public final Object $state;
    public final int $$changed;
    public final int $$default;
    public final Object label;
    public final Object receiver;
    public final Object scope;
    public final Function content;
    public final int switching_field;

    /**
     * General constructor. The five stored objects are cast differently in each branch, so their
     * order must fit the chosen switching_field.
     */
    public ComposeDispatchLambda(Object receiver, Object scope, Object state, Object label, Function content, int changed, int defaults, int switchingField) {
        super(2);
        this.switching_field = switchingField;
        this.receiver = receiver;
        this.scope = scope;
        this.$state = state;
        this.label = label;
        this.content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * The incoming int is not used; only the stored masks reach the target. For a stored changed
     * value of 6, the value handed to updateChangedFlags is 6 | 1 = 7.
     */
    public final void renderComposable(Composer composer, int i8) {
        switch (this.switching_field) {
            case 0:
                ComposeErrors.showError(this.receiver, (ComposeModifier) this.scope, (TransitionEffect) this.$state, (String) this.label, (Function3) this.content, composer, EffectRunner.updateChangedFlags(this.$$changed | 1), this.$$default);
                return;
            case 1:
                ComposeErrors.showErrorWithContext((TransitionState) this.receiver, (ComposeModifier) this.scope, (TransitionEffect) this.$state, (Function1) this.label, (Function3) this.content, composer, EffectRunner.updateChangedFlags(this.$$changed | 1), this.$$default);
                return;
            case 2:
                // This branch reads $state as the producer and scope as the modifier, which are
                // the slots where the second constructor stores them.
                ComposeSheet.render((ContentState) this.receiver, (Producer) this.$state, (ComposeModifier) this.scope, (ContentSlot) this.label, (Function1) this.content, composer, EffectRunner.updateChangedFlags(this.$$changed | 1), this.$$default);
                return;
            case 3:
                AndroidView_androidKt.AndroidView((Function1) this.receiver, (ComposeModifier) this.scope, (Function1) this.$state, (Function1) this.label, (Function1) this.content, composer, EffectRunner.updateChangedFlags(this.$$changed | 1), this.$$default);
                return;
            case 4:
                NavigationHost.render((NavigationRoot) this.receiver, (ScreenState) this.scope, (Function1) this.$state, (String) this.label, (Function3) this.content, composer, EffectRunner.updateChangedFlags(this.$$changed | 1), this.$$default);
                return;
            // Any switching_field outside 0 to 4 renders the list form.
            default:
                NavigationHost.renderAll((List) this.receiver, (ScreenState) this.scope, (Function1) this.$state, (String) this.label, (Function3) this.content, composer, EffectRunner.updateChangedFlags(this.$$changed | 1), this.$$default);
                return;
        }
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch does the same cast and call, so a first argument that is not a Composer, or
        // a second that is not a Number, fails with ClassCastException.
        switch (this.switching_field) {
            case 0:
                renderComposable((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                renderComposable((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 2:
                renderComposable((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 3:
                renderComposable((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 4:
                renderComposable((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                renderComposable((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes switching_field to 2 and stores the producer in $state and the modifier in scope, the
     * slots the sheet branch reads.
     */
    public ComposeDispatchLambda(ContentState contentState, Producer producer, ComposeModifier modifier, ContentSlot slot, Function1 content, int changed, int defaults) {
        super(2);
        this.switching_field = 2;
        this.receiver = contentState;
        this.$state = producer;
        this.scope = modifier;
        this.label = slot;
        this.content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
