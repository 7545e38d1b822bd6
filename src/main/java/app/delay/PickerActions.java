/*
 * Turns a fixed action id into a single call on a stored handler. Ids 0 to 3 pass PickerState
 * X0_5, X1, X1_5 and X2 in that order, and ids 4 to 7 repeat the same four values. Any other id
 * passes Boolean.FALSE instead, so the handler must accept whichever type its id produces.
 */
package app.delay;

import io.ktor.utils.io.w_2;

import app.function.Function1;
import app.function.Producer;

import lang.Unit;

import model.PickerState;

public final class PickerActions implements Producer {
    public final int actionId;
    public final Function1 handler;

    public PickerActions(int actionId, Function1 handler) {
        this.actionId = actionId;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int actionId = this.actionId;
        Function1 handler = this.handler;
        // For example, actionId 6 lands on case 6 and hands X1_5 to the handler, the same value
        // that id 2 sends.
        switch (actionId) {
            case 0:
                {
                    handler.invoke(PickerState.X0_5);
                    return unit;
                }
            case 1:
                {
                    handler.invoke(PickerState.X1);
                    return unit;
                }
            case 2:
                {
                    handler.invoke(PickerState.X1_5);
                    return unit;
                }
            case 3:
                {
                    handler.invoke(PickerState.X2);
                    return unit;
                }
            case 4:
                {
                    handler.invoke(PickerState.X0_5);
                    return unit;
                }
            case 5:
                {
                    handler.invoke(PickerState.X1);
                    return unit;
                }
            case 6:
                {
                    handler.invoke(PickerState.X1_5);
                    return unit;
                }
            case 7:
                {
                    handler.invoke(PickerState.X2);
                    return unit;
                }
            default:
                {
                    w_2.u(handler, "$imagePickerDialogHandler");
                    // Ids such as 8 or -1 reach this branch and send a Boolean rather than a
                    // PickerState.
                    handler.invoke(Boolean.FALSE);
                    return unit;
                }
        }
    }
}
