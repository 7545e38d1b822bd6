package app.profile2;

import kotlinx.coroutines.flow.MutableStateFlow;

import model.ProfileData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileStateUpdater implements Function1<Object, Object> {

    public final int kind;
    public final ProfileViewModel viewModel;

    public ProfileStateUpdater(ProfileViewModel instance, int kind) {
        this.kind = kind;
        this.viewModel = instance;
    }

    @Override
    public final Object invoke(Object response) {
        switch (kind) {
            case 0: {
                // Mask 4 keeps sections and replaces username and avatar with the user's.
                ProfileData user = (ProfileData) response;
                MutableStateFlow<ProfileState> state = viewModel.mutableState;
                Object value;
                // Retry until the compare-and-set of the new state succeeds.
                while (!state.compareAndSet((ProfileState) (value = state.getValue()), ProfileState.copy((ProfileState) value, user.username, user.avatar, null, 4))) {}
                return Unit.INSTANCE;
            }
            // Kinds 1 and default are identical and show the text as the error.
            case 1:
                viewModel.showError((String) response);
                return Unit.INSTANCE;
            default:
                viewModel.showError((String) response);
                return Unit.INSTANCE;
        }
    }
}
