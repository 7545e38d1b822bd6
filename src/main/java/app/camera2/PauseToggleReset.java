/*
 * Takes one argument, casts it to PackedColor without using it, then runs the stored action and
 * sets the shared flag state to false, in that order, whatever the mode.
 */
package app.camera2;

import app.function.Function1;
import app.function.Producer;
import lang.Unit;
import app.player.ui.PackedColor;
import runtime.MutableState;

public final class PauseToggleReset implements Function1 {

    public final int mode;
    public final Producer action;
    public final MutableState flagState;

    public PauseToggleReset(Producer producer, MutableState mutableState, int i) {
        this.mode = i;
        this.action = producer;
        this.flagState = mutableState;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                PackedColor packedColor = (PackedColor) obj;
                // The action runs before the flag is cleared, so it still sees the flag's earlier
                // value; an argument that is not a PackedColor fails the cast before either step
                // runs.
                this.action.invoke();
                this.flagState.setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                PackedColor packedColor = (PackedColor) obj;
                this.action.invoke();
                this.flagState.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
