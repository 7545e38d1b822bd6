/*
 * Holds the profile screen's state flow, which starts with no user, empty username and email, no
 * new avatar and the picker closed, and starts FetchAccountJob through load when constructed.
 */
package app.profile;

import app.fetch.FetchService;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.ui.content.BaseViewModel;

public final class ProfileViewModel extends BaseViewModel {
    public final FetchService repository;
    public final MutableStateFlow<ProfileState> state;

    public ProfileViewModel(FetchService fetchService) {
        this.repository = fetchService;
        this.state = StateFlowKt.MutableStateFlow(new ProfileState(null, "", "", null, false));
        load(new FetchAccountJob(this, null));
    }
}
