package app.login;

import flow.MutableStateFlow;

import flow.StateFlowKt;

import api.Navigator;

import app.ui.content.BaseViewModel;

public final class LoginViewModel extends BaseViewModel {
    public final Navigator navigator;
    public final MutableStateFlow state;

    public LoginViewModel(Navigator navigator) {
        this.navigator = navigator;
        // State starts with an empty identifier, an empty password and the password hidden.
        this.state = StateFlowKt.MutableStateFlow(new LoginState("", "", false));
    }
}
