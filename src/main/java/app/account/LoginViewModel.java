package app.account;

import api.Repository;

import app.ui.content.BaseViewModel;

import flow.MutableStateFlow;
import flow.StateFlowKt;

import lang.Pair;

/**
 * Owns the register form state. Every field starts empty, both visibility flags start off, and
 * each validity pair starts as (null, false).
 */
public final class LoginViewModel extends BaseViewModel {
    public final Repository repository;
    public final MutableStateFlow state2;

    public LoginViewModel(Repository repository) {
        this.repository = repository;
        Pair pair = new Pair(null, false);
        // Pairs start as (null, false), so no field counts as valid before input arrives.
        this.state2 = StateFlowKt.MutableStateFlow(new RegisterState("", "", "", "", false, false, pair, new Pair(null, false), new Pair(null, false), new Pair(null, false)));
    }
}
