/*
 * Single-argument callback tied to one TransitionState. With switching_field 0 it reports whether
 * its argument differs from the state's current value; with any other value it ignores the
 * argument and returns a new LaunchedEffectSlot built from the constant 2 and the owner.
 */
package app.ui.internal;

import app.effect.LaunchedEffectSlot;
import app.function.Function1;
import app.lambda.Lambda;
import app.runtime.TransitionState;
import io.ktor.utils.io.Checks;

public final class ChangeCheckLambda extends Lambda implements Function1 {
    public final TransitionState owner;
    public final int switching_field;

    public ChangeCheckLambda(TransitionState transitionState, int i8) {
        super(1);
        this.switching_field = i8;
        this.owner = transitionState;
    }

    @Override // app.function.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return Boolean.valueOf(!Checks.areEqual(obj, this.owner.state.getValue()));
            default:
                return new LaunchedEffectSlot(2, this.owner);
        }
    }
}
