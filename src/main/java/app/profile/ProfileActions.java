/*
 * Bundles three no-argument actions on a ProfileViewModel into one Producer, and index picks which
 * one invoke runs. Index 0 returns the view model to idle, 1 opens the image picker in its state
 * flow, and any other index starts an upload of the edited profile and new avatar. Every branch
 * returns Unit.
 */
package app.profile;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.function.Producer;

import model.ProfileData;

import io.ktor.utils.io.w_2;

public final class ProfileActions implements Producer {
    public final int index;
    public final ProfileViewModel viewModel;

    public ProfileActions(ProfileViewModel profileViewModel, int i) {
        this.index = i;
        this.viewModel = profileViewModel;
    }

    @Override // app.function.Producer
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        ProfileViewModel profileViewModel = this.viewModel;
        switch (i) {
            case 0:
                profileViewModel.setIdle();
                return unit;
            case 1: {
                // Mask 15 keeps user, username, email and newAvatar from the current state and
                // sets openImagePicker to true.
                MutableStateFlow mutableStateFlow = profileViewModel.state;
                Object value;
                // Retries until the update wins the compare-and-set.
                while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ProfileState.copy$default((ProfileState) value, null, null, null, null, true, 15))) {
                }
                return unit;
            }
            default: {
                MutableStateFlow stateFlow = profileViewModel.state;
                ProfileData user = ((ProfileState) stateFlow.getValue()).user;
                // When a user is loaded, the new ProfileData takes username and email from the
                // edited state and name, avatar and phoneNumber from the loaded user. When none is
                // loaded, null goes on to the job.
                if (user != null) {
                    String username = ((ProfileState) stateFlow.getValue()).username;
                    String email = ((ProfileState) stateFlow.getValue()).email;
                    w_2.u(username, "username");
                    String name = user.name;
                    w_2.u(name, "name");
                    String avatar = user.avatar;
                    w_2.u(avatar, "avatar");
                    String phoneNumber = user.phoneNumber;
                    w_2.u(phoneNumber, "phoneNumber");
                    user = new ProfileData(username, name, avatar, phoneNumber, email);
                }
                // newAvatar stays null until bytes have been stored in the state, and it is handed
                // to UploadFileJob as is.
                byte[] newAvatar = ((ProfileState) stateFlow.getValue()).newAvatar;
                profileViewModel.load(new UploadFileJob(profileViewModel, user, newAvatar, null));
                return unit;
            }
        }
    }
}
