/*
 * Holds the API client and the registration form state that FieldValidator and ViewModelAction
 * update by compare-and-set.
 */
package app.account;

import api.ApiClient;

import app.ui.content.BaseViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.Pair;

public final class LoginViewModel extends BaseViewModel {
    public final ApiClient repository;
    public final MutableStateFlow<RegisterState> state2;

    public LoginViewModel(ApiClient repository) {
        this.repository = repository;
        Pair pair = new Pair(null, false);
        // Starts with four empty strings, both visibility flags false and each check as (no
        // message, not valid).
        this.state2 = StateFlowKt.MutableStateFlow(new RegisterState("", "", "", "", false, false, pair, new Pair(null, false), new Pair(null, false), new Pair(null, false)));
    }
}
