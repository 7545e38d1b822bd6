/*
 * Turns one of three view-model actions into a Function1 chosen by kind: 0 replaces the state with
 * the received text, 1 calls setSuccess and then clears the message to an empty string, and any
 * other kind hands the argument as a String to showError. Kinds 0 and 1 write stateFlow2 with a
 * compare-and-set loop, and the cast inside that loop means the flow must already hold a
 * HelpCenterState.
 */
package app.helpcenter;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.function.Function1;

import io.ktor.utils.io.w_2;

import kotlin.Unit;

public final class HelpCenterStateLambda implements Function1 {
    public final int kind;
    public final HelpCenterViewModel viewModel;

    public HelpCenterStateLambda(HelpCenterViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object param) {
        Unit unit = Unit.INSTANCE;
        int kindValue = this.kind;
        HelpCenterViewModel viewModel = this.viewModel;
        switch (kindValue) {
            case 0:
                {
                    String text = (String) param;
                    w_2.u(text, "it");
                    viewModel.getClass();
                    MutableStateFlow flow = viewModel.stateFlow2;
                    Object current;
                    // The read-then-compareAndSet repeats until no other writer changed the value
                    // in between; the new state does not depend on the old one, so the loop only
                    // keeps a concurrent update from being silently lost.
                    do {
                        Object value;
                        current = value = flow.getValue();
                        ((HelpCenterState) value).getClass();
                    } while (!flow.compareAndSet(current, new HelpCenterState(text)));
                    return unit;
                }
            case 1:
                {
                    Unit ignored = (Unit) param;
                    viewModel.setSuccess();
                    MutableStateFlow flow = viewModel.stateFlow2;
                    Object current;
                    do {
                        Object value;
                        current = value = flow.getValue();
                        ((HelpCenterState) value).getClass();
                    } while (!flow.compareAndSet(current, new HelpCenterState("")));
                    return unit;
                }
            default:
                viewModel.showError((String) param);
                return unit;
        }
    }
}
