/*
 * Login view model holding an ApiClient and a state flow. The flow starts with an empty
 * identifier, an empty password and the password hidden, and the login handlers update it.
 */
package app.login;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import api.ApiClient;

import app.ui.content.BaseViewModel;

public final class LoginViewModel extends BaseViewModel {
    public final ApiClient navigator;
    public final MutableStateFlow<LoginState> state;

    public LoginViewModel(ApiClient navigator) {
        this.navigator = navigator;
        this.state = StateFlowKt.MutableStateFlow(new LoginState("", "", false));
    }
}
