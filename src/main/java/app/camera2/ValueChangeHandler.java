/*
 * Receives integer position reports and copies each into the position state while clearing the
 * seek target, but only while the dragging flag is false. VideoPlayerContent builds it with mode 0
 * over the same three states its slider handlers use and hands it to the player renderer.
 */
package app.camera2;

import lang.Unit;

import runtime.MutableState;

import app.function.Function1;

public final class ValueChangeHandler implements Function1 {

    public final int mode;
    public final MutableState draggingState;
    public final MutableState positionState;
    public final MutableState seekTargetState;

    public ValueChangeHandler(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.mode = i;
        this.draggingState = mutableState;
        this.positionState = mutableState2;
        this.seekTargetState = mutableState3;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                // obj is cast to Integer and unboxed, so a null or non-Integer argument throws
                // before any state is touched.
                int value = (Integer) obj;
                // Ignore position updates while the user drags the seek bar.
                if (!(Boolean) this.draggingState.getValue()) {
                    this.positionState.setValue(value);
                    // The target is cleared in the same step, so the two states never hold a newly
                    // reported position alongside an older seek target.
                    this.seekTargetState.setValue(null);
                }
                return unit;
            }
            default: {
                int value = (Integer) obj;
                if (!(Boolean) this.draggingState.getValue()) {
                    this.positionState.setValue(value);
                    this.seekTargetState.setValue(null);
                }
                return unit;
            }
        }
    }
}
