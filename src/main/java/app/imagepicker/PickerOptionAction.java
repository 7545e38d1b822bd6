/*
 * Zero-argument action for one picker option that passes false to imagePickerDialogHandler and
 * then sets launchState to true. switchId 0 is checked as the gallery option and any other value
 * as the camera option. Both branches run the same two steps, so the options differ only in which
 * state object the caller supplies.
 */
package app.imagepicker;

import androidx.compose.runtime.MutableState;

import io.ktor.utils.io.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PickerOptionAction implements Function0 {
    public final int switchId;
    public final Function1 imagePickerDialogHandler;
    public final MutableState launchState;

    public PickerOptionAction(final Function1 imagePickerDialogHandler, final MutableState launchState, final int switchId) {
        this.switchId = switchId;
        this.imagePickerDialogHandler = imagePickerDialogHandler;
        this.launchState = launchState;
    }

    @Override
    public final Object invoke() {
        final Unit instance = Unit.INSTANCE;
        final int switchId = this.switchId;
        final MutableState mutableState = this.launchState;
        final Function1 function1 = this.imagePickerDialogHandler;
        switch (switchId) {
            default: {
                w_2.u(function1, "$imagePickerDialogHandler");
                w_2.u(mutableState, "$launchCamera$delegate");
                // The handler runs before the state changes, so it sees launchState still
                // unchanged.
                function1.invoke(Boolean.FALSE);
                mutableState.setValue(Boolean.TRUE);
                return instance;
            }
            case 0: {
                w_2.u(function1, "$imagePickerDialogHandler");
                w_2.u(mutableState, "$launchGallery$delegate");
                function1.invoke(Boolean.FALSE);
                mutableState.setValue(Boolean.TRUE);
                return instance;
            }
        }
    }
}
