/*
 * Handles text changes in the login form. Index 0 writes the new text into the identifier; any
 * other index writes it into the password. Both update the view model's shared state flow with a
 * compareAndSet retry loop and return Unit.
 */
package app.login;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.function.Function1;

import io.ktor.utils.io.w_2;

import kotlin.Unit;

public final class LoginUpdater implements Function1 {
    public final int index;
    public final LoginViewModel viewModel;

    public LoginUpdater(LoginViewModel loginViewModel, int i) {
        this.index = i;
        this.viewModel = loginViewModel;
    }

    @Override // app.function.Function1
    public final Object invoke(Object obj) {
        Object value;
        Object value2;
        LoginState loginState;
        switch (this.index) {
            case 0:
                String str = (String) obj;
                w_2.u(str, "it");
                LoginViewModel loginViewModel = this.viewModel;
                loginViewModel.getClass();
                MutableStateFlow loginState2 = loginViewModel.state;
                // Mask 6 keeps password and visibility, so only the identifier changes; the false
                // passed in is ignored because bit 4 is set.
                do {
                    value2 = loginState2.getValue();
                } while (!loginState2.compareAndSet(value2, LoginState.copy((LoginState) value2, str, null, false, 6)));
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                w_2.u(str2, "it");
                LoginViewModel loginViewModel2 = this.viewModel;
                loginViewModel2.getClass();
                MutableStateFlow loginState3 = loginViewModel2.state;
                // Mask 5 keeps identifier and visibility and replaces only the password; a failed
                // compareAndSet rereads the value, so a concurrent edit is not overwritten.
                do {
                    value = loginState3.getValue();
                    loginState = (LoginState) value;
                } while (!loginState3.compareAndSet(value, LoginState.copy(loginState, null, str2, false, 5)));
                return Unit.INSTANCE;
        }
    }
}
