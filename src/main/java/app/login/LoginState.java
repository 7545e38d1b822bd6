/*
 * Immutable snapshot of the login form: identifier, password and whether the password is shown.
 * Updates go through copy, which builds a new instance, so holders of an old snapshot never see it
 * change.
 */
package app.login;

import androidx.datastore.preferences.protobuf.Q_2;

import io.ktor.utils.io.w_2;

public final class LoginState {
    public final String identifier;
    public final String password;
    public final boolean isPasswordVisible;

    public LoginState(String identifier, String password, boolean isPasswordVisible) {
        w_2.u(identifier, "identifier");
        w_2.u(password, "password");
        this.identifier = identifier;
        this.password = password;
        this.isPasswordVisible = isPasswordVisible;
    }

    /**
     * Each set bit in the mask keeps the current field instead of the argument: 1 for identifier,
     * 2 for password, 4 for visibility. Example: mask 6 with identifier "bob" yields identifier
     * bob with the old password and flag.
     */
    public static LoginState copy(LoginState loginState, String str, String str2, boolean z, int i) {
        if ((i & 1) != 0) {
            str = loginState.identifier;
        }
        if ((i & 2) != 0) {
            str2 = loginState.password;
        }
        if ((i & 4) != 0) {
            z = loginState.isPasswordVisible;
        }
        loginState.getClass();
        w_2.u(str, "identifier");
        w_2.u(str2, "password");
        return new LoginState(str, str2, z);
    }

    /**
     * Two states match only when all three fields match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginState)) {
            return false;
        }
        LoginState loginState = (LoginState) obj;
        if (!w_2.l(this.identifier, loginState.identifier) || !w_2.l(this.password, loginState.password) || this.isPasswordVisible != loginState.isPasswordVisible) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isPasswordVisible) + Q_2.e(this.password, this.identifier.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "LoginState(identifier=" + this.identifier + ", password=" + this.password + ", isPasswordVisible=" + this.isPasswordVisible + ")";
    }
}
