/*
 * Holds the ten values of a registration form as final fields: four texts, two visibility flags
 * and four validation pairs. equals, hashCode and toString all work over these fields. New states
 * come from the constructor or from copy, which tests one mask bit per field to take that field
 * from an existing state or from its own argument, then calls the constructor. Nothing here
 * changes a built instance, so a holder must swap in a new state to update.
 */
package app.account;

import androidx.datastore.preferences.protobuf.Q_2;

import kotlin.Pair;

import r.j_2;

import io.ktor.utils.io.w_2;

/**
 * Immutable snapshot of the register form; changes go through copy, which always builds a new
 * instance.
 */
public final class RegisterState {
    /**
     * Validation results are kept as pairs that this class never looks inside; it only stores,
     * compares, hashes and prints them.
     */
    public final Pair<String, Boolean> isConfirmPasswordValid;
    /**
     * The visibility flags are primitives, so they get no w_2.u call and cannot be null.
     */
    public final boolean isConfirmPasswordVisible;
    public final Pair<String, Boolean> isEmailValid;
    public final Pair<String, Boolean> isPasswordValid;
    public final boolean isPasswordVisible;
    public final Pair<String, Boolean> isUsernameValid;
    /**
     * The four text fields are only stored, compared, hashed and printed here; no method reads
     * their contents.
     */
    public final String confirmPassword;
    public final String email;
    public final String password;
    public final String username;

    /**
     * The argument order here is also the bit order used by copy, from username (1) to
     * isConfirmPasswordValid (512).
     */
    public RegisterState(String username, String email, String password, String confirmPassword, boolean isPasswordVisible, boolean isConfirmPasswordVisible, Pair isUsernameValid, Pair isEmailValid, Pair isPasswordValid, Pair isConfirmPasswordValid) {
        // Each reference argument goes through w_2.u before any field is set, so an instance
        // exists only once all eight calls have returned.
        w_2.u(username, "username");
        w_2.u(email, "email");
        w_2.u(password, "password");
        w_2.u(confirmPassword, "confirmPassword");
        w_2.u(isUsernameValid, "isUsernameValid");
        w_2.u(isEmailValid, "isEmailValid");
        w_2.u(isPasswordValid, "isPasswordValid");
        w_2.u(isConfirmPasswordValid, "isConfirmPasswordValid");
        this.username = username;
        this.email = email;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.isPasswordVisible = isPasswordVisible;
        this.isConfirmPasswordVisible = isConfirmPasswordVisible;
        this.isUsernameValid = isUsernameValid;
        this.isEmailValid = isEmailValid;
        this.isPasswordValid = isPasswordValid;
        this.isConfirmPasswordValid = isConfirmPasswordValid;
    }

    // Each set bit in mask takes the matching field from state instead of the given value.
    public static RegisterState copy(RegisterState state, String newUsername, String newEmail, String newPassword, String newConfirmPassword, boolean newPasswordVisible, boolean newConfirmPasswordVisible, Pair newUsernameValid, Pair newEmailValid, Pair newPasswordValid, Pair newConfirmPasswordValid, int mask) {
        // Bits are tested from 1 up to 512 in constructor argument order, and higher bits are
        // ignored: for example, mask 1024 acts like 0 and takes every given value.
        Pair isConfirmPasswordValid;
        Pair isPasswordValid;
        boolean isPasswordVisible;
        Pair isUsernameValid;
        Pair isEmailValid;
        boolean isConfirmPasswordVisible;
        String confirmPassword;
        String password;
        String email;
        String username;
        // To change only the email, pass mask 1021, which is 1023 with bit 2 cleared. Every other
        // field then comes from state, and only newEmail is used, so the unused arguments may hold
        // any value of their type.
        if ((mask & 1) != 0) {
            username = state.username;
        } else {
            username = newUsername;
        }
        if ((mask & 2) != 0) {
            email = state.email;
        } else {
            email = newEmail;
        }
        if ((mask & 4) != 0) {
            password = state.password;
        } else {
            password = newPassword;
        }
        if ((mask & 8) != 0) {
            confirmPassword = state.confirmPassword;
        } else {
            confirmPassword = newConfirmPassword;
        }
        if ((mask & 16) != 0) {
            isPasswordVisible = state.isPasswordVisible;
        } else {
            isPasswordVisible = newPasswordVisible;
        }
        if ((mask & 32) != 0) {
            isConfirmPasswordVisible = state.isConfirmPasswordVisible;
        } else {
            isConfirmPasswordVisible = newConfirmPasswordVisible;
        }
        if ((mask & 64) != 0) {
            isUsernameValid = state.isUsernameValid;
        } else {
            isUsernameValid = newUsernameValid;
        }
        if ((mask & 128) != 0) {
            isEmailValid = state.isEmailValid;
        } else {
            isEmailValid = newEmailValid;
        }
        if ((mask & 256) != 0) {
            isPasswordValid = state.isPasswordValid;
        } else {
            isPasswordValid = newPasswordValid;
        }
        if ((mask & 512) != 0) {
            isConfirmPasswordValid = state.isConfirmPasswordValid;
        } else {
            isConfirmPasswordValid = newConfirmPasswordValid;
        }
        // Dereferences state, so a null state throws NullPointerException even when mask is 0 and
        // no field was read from it.
        state.getClass();
        // The chosen values go through w_2.u here, and the constructor calls it again on the same
        // values.
        w_2.u(username, "username");
        w_2.u(email, "email");
        w_2.u(password, "password");
        w_2.u(confirmPassword, "confirmPassword");
        w_2.u(isUsernameValid, "isUsernameValid");
        w_2.u(isEmailValid, "isEmailValid");
        w_2.u(isPasswordValid, "isPasswordValid");
        w_2.u(isConfirmPasswordValid, "isConfirmPasswordValid");
        return new RegisterState(username, email, password, confirmPassword, isPasswordVisible, isConfirmPasswordVisible, isUsernameValid, isEmailValid, isPasswordValid, isConfirmPasswordValid);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterState)) {
            return false;
        }
        RegisterState registerState = (RegisterState) obj;
        // Compares all ten fields, the booleans with == and the rest through w_2.l, in order from
        // username to isConfirmPasswordValid, stopping at the first one that differs.
        return w_2.l(this.username, registerState.username) && w_2.l(this.email, registerState.email) && w_2.l(this.password, registerState.password) && w_2.l(this.confirmPassword, registerState.confirmPassword) && this.isPasswordVisible == registerState.isPasswordVisible && this.isConfirmPasswordVisible == registerState.isConfirmPasswordVisible && w_2.l(this.isUsernameValid, registerState.isUsernameValid) && w_2.l(this.isEmailValid, registerState.isEmailValid) && w_2.l(this.isPasswordValid, registerState.isPasswordValid) && w_2.l(this.isConfirmPasswordValid, registerState.isConfirmPasswordValid);
    }

    @Override
    public final int hashCode() {
        // username.hashCode() times 31 seeds the chain. Then email, password, confirmPassword and
        // the two flags are fed in that order, each call also given 31.
        int visibilityHash = j_2.b(this.isConfirmPasswordVisible, j_2.b(this.isPasswordVisible, Q_2.e(this.confirmPassword, Q_2.e(this.password, Q_2.e(this.email, this.username.hashCode() * 31, 31), 31), 31), 31), 31);
        // The pairs are added innermost first with a multiply by 31 between steps, so
        // isConfirmPasswordValid enters last and unmultiplied; all ten fields that equals compares
        // are read.
        return this.isConfirmPasswordValid.hashCode() + (this.isPasswordValid.hashCode() + (this.isEmailValid.hashCode() + (this.isUsernameValid.hashCode() + visibilityHash) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // Prints every field by name in constructor order inside RegisterState(...); the pairs
        // appear through their own toString.
        StringBuilder sb = new StringBuilder("RegisterState(username=");
        sb.append(this.username);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", confirmPassword=");
        sb.append(this.confirmPassword);
        sb.append(", isPasswordVisible=");
        sb.append(this.isPasswordVisible);
        sb.append(", isConfirmPasswordVisible=");
        sb.append(this.isConfirmPasswordVisible);
        sb.append(", isUsernameValid=");
        sb.append(this.isUsernameValid);
        sb.append(", isEmailValid=");
        sb.append(this.isEmailValid);
        sb.append(", isPasswordValid=");
        sb.append(this.isPasswordValid);
        sb.append(", isConfirmPasswordValid=");
        sb.append(this.isConfirmPasswordValid);
        sb.append(")");
        return sb.toString();
    }
}
