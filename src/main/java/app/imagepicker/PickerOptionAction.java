package app.imagepicker;

import io.ktor.utils.io.w_2;

import l7.y_2;

import s0.l0_2;

/**
 * Picker option click. switchId 0 uses the gallery launch state and any other value the camera
 * one; both bodies are identical apart from that.
 */
public final class PickerOptionAction implements z7.a {
    public final int switchId;
    public final z7.c_2 imagePickerDialogHandler;
    public final l0_2 launchState;

    public PickerOptionAction(final z7.c_2 imagePickerDialogHandler, final l0_2 launchState, final int switchId) {
        this.switchId = switchId;
        this.imagePickerDialogHandler = imagePickerDialogHandler;
        this.launchState = launchState;
    }

    @Override
    public final Object o() {
        final y_2 instance = y_2.a;
        final int switchId = this.switchId;
        final l0_2 mutableState = this.launchState;
        final z7.c_2 function1 = this.imagePickerDialogHandler;
        switch (switchId) {
            default: {
                w_2.u(function1, "$imagePickerDialogHandler");
                w_2.u(mutableState, "$launchCamera$delegate");
                // The handler gets false before the launch flag becomes true, so both writes
                // happen in this order within one click.
                function1.b(Boolean.FALSE);
                mutableState.setValue(Boolean.TRUE);
                return instance;
            }
            case 0: {
                w_2.u(function1, "$imagePickerDialogHandler");
                w_2.u(mutableState, "$launchGallery$delegate");
                function1.b(Boolean.FALSE);
                mutableState.setValue(Boolean.TRUE);
                return instance;
            }
        }
    }
}
