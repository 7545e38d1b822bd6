package app.profile2;

import R7.h0_2;

import S4.i_2;

import l7.y_2;

public final class ProfileStateUpdater implements z7.c_2 {

    public final int kind;
    public final ProfileViewModel viewModel;

    public ProfileStateUpdater(ProfileViewModel instance, int kind) {
        this.kind = kind;
        this.viewModel = instance;
    }

    @Override
    public final Object b(Object response) {
        switch (kind) {
            case 0: {
                // Mask 4 keeps sections and replaces username with user.a and avatar with user.c.
                i_2 user = (i_2) response;
                h0_2 state = viewModel.mutableState;
                Object value;
                // Retry until the compare-and-set of the new state succeeds.
                while (!state.i(value = state.getValue(), ProfileState.copy((ProfileState) value, user.a, user.c, null, 4))) {}
                return y_2.a;
            }
            // Kinds 1 and default are identical and forward the text to onInput.
            case 1:
                viewModel.onInput((String) response);
                return y_2.a;
            default:
                viewModel.onInput((String) response);
                return y_2.a;
        }
    }
}
