/*
 * Runs one of three login actions on the view model, chosen by the index given at construction:
 * set it idle, start a load with a LoginLoadCoroutine, or flip the password visibility flag. Each
 * call returns Unit.
 */
package app.login;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.function.Producer;

import kotlin.Unit;

public final class LoginActions implements Producer {
    public final int index;
    public final LoginViewModel viewModel;

    public LoginActions(LoginViewModel loginViewModel, int i) {
        this.index = i;
        this.viewModel = loginViewModel;
    }

    @Override // app.function.Producer
    public final Object invoke() {
        Object value2;
        LoginState loginState;
        LoginState loginState2;
        Unit unit = Unit.INSTANCE;
        LoginViewModel loginViewModel = this.viewModel;
        switch (this.index) {
            case 0:
                loginViewModel.setIdle();
                return unit;
            case 1:
                loginViewModel.getClass();
                loginViewModel.load(new LoginLoadCoroutine(loginViewModel));
                return unit;
            // Any index other than 0 or 1 selects the visibility toggle.
            default:
                MutableStateFlow loginState3 = loginViewModel.state;
                // Retries until compareAndSet succeeds, so the toggle is never applied to a stale
                // state; copy mask 3 keeps identifier and password and takes the negated flag, so
                // a hidden password becomes visible and back.
                do {
                    value2 = loginState3.getValue();
                    loginState = (LoginState) value2;
                    loginState2 = loginState;
                } while (!loginState3.compareAndSet(value2, LoginState.copy(loginState2, null, null, !loginState.isPasswordVisible, 3)));
                return unit;
        }
    }
}
