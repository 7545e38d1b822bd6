/*
 * Writes an incoming value into one MutableState; a callback id chosen at construction decides how
 * the value is cast or converted first. Ids 0 to 20 each have their own case, and every other id
 * falls to the default, which stores the value as a PendingDrag. Most cases unbox an Integer,
 * Boolean or Float and store the primitive. Some store a PickerState or SelectedItem unchanged,
 * one stores a PackedSize built from a ViewRef, and one ignores the value altogether.
 */
package app.delay;

import layout.ViewRef;

import io.ktor.utils.io.w_2;

import app.function.Function1;
import app.imageload.PendingDrag;

import lang.Unit;

import runtime.MutableState;

import selection.SelectedItem;

import unit.PackedSize;

import app.player.ui.PackedColor;

import model.PickerState;

public final class StateSetterCallback implements app.function.Function1 {
    public final int callbackId;
    public final MutableState state;

    /**
     * The state argument comes first and is kept in the state field.
     */
    public StateSetterCallback(MutableState receiver, int callbackId) {
        this.callbackId = callbackId;
        this.state = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int callbackId = this.callbackId;
        MutableState state = this.state;
        switch (callbackId) {
            case 0:
                {
                    // The value is cast to PackedColor only as a type check, and the state is set
                    // to true whatever color arrives. A value of another type throws
                    // ClassCastException before the write.
                    PackedColor packedColor = (PackedColor) value;
                    state.setValue(true);
                    return unit;
                }
            case 1:
                {
                    // Unboxing cases like this one throw NullPointerException on a null value and
                    // ClassCastException on the wrong wrapper type, and the state is left
                    // unchanged in both cases.
                    state.setValue(((Integer) value).intValue());
                    return unit;
                }
            case 2:
                {
                    PickerState pickerState = (PickerState) value;
                    w_2.u(pickerState, "it");
                    state.setValue(pickerState);
                    return unit;
                }
            case 3:
                {
                    state.setValue(((Boolean) value).booleanValue());
                    return unit;
                }
            case 4:
                {
                    state.setValue(((Boolean) value).booleanValue());
                    return unit;
                }
            case 5:
                {
                    state.setValue(((Integer) value).intValue());
                    return unit;
                }
            case 6:
                {
                    // This is the only case that expects a Float.
                    state.setValue(((Float) value).floatValue());
                    return unit;
                }
            case 7:
                {
                    state.setValue(((Boolean) value).booleanValue());
                    return unit;
                }
            case 8:
                {
                    state.setValue(((Integer) value).intValue());
                    return unit;
                }
            case 9:
                {
                    // Unlike the other integer cases, this one stores the Integer without
                    // unboxing, so a null value is written to the state instead of failing.
                    state.setValue((Integer) value);
                    return unit;
                }
            case 10:
                {
                    state.setValue(((Integer) value).intValue());
                    return unit;
                }
            case 11:
                {
                    PickerState pickerState = (PickerState) value;
                    w_2.u(pickerState, "it");
                    state.setValue(pickerState);
                    return unit;
                }
            case 12:
                {
                    state.setValue(((Boolean) value).booleanValue());
                    return unit;
                }
            case 13:
                {
                    state.setValue(((Boolean) value).booleanValue());
                    return unit;
                }
            case 14:
                {
                    PickerState pickerState = (PickerState) value;
                    w_2.u(pickerState, "it");
                    state.setValue(pickerState);
                    return unit;
                }
            case 15:
                {
                    state.setValue(((Boolean) value).booleanValue());
                    return unit;
                }
            case 16:
                {
                    state.setValue(((Integer) value).intValue());
                    return unit;
                }
            case 17:
                {
                    state.setValue(((Boolean) value).booleanValue());
                    return unit;
                }
            case 18:
                {
                    state.setValue(((Boolean) value).booleanValue());
                    return unit;
                }
            case 19:
                {
                    SelectedItem selectedItem = (SelectedItem) value;
                    w_2.u(selectedItem, "it");
                    state.setValue(selectedItem);
                    return unit;
                }
            case 20:
                {
                    ViewRef viewRef = (ViewRef) value;
                    w_2.u(state, "$view$delegate");
                    w_2.u(viewRef, "it");
                    // The state receives the view's size at the moment of the call, wrapped in a
                    // new PackedSize, not the ViewRef itself.
                    long packedSize = viewRef.getSize();
                    state.setValue(new PackedSize(packedSize));
                    return unit;
                }
            default:
                {
                    // Any id above 20 or below 0 arrives here. A null value passes the cast and is
                    // stored as it is.
                    PendingDrag pendingDrag = (PendingDrag) value;
                    w_2.u(state, "$pendingDrag$delegate");
                    state.setValue(pendingDrag);
                    return unit;
                }
        }
    }
}
