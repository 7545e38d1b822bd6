/*
 * Returns the current validation message of one field from a captured RegisterState: kind 0
 * username, 1 email, any other kind confirm password.
 */
package app.account;

import app.function.Producer;

public final class StateStringGetter implements Producer {
    public final int kind;
    public final RegisterState state;

    public StateStringGetter(RegisterState registerState, int kind) {
        this.kind = kind;
        this.state = registerState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        RegisterState state = this.state;
        switch (kind) {
            case 0:
                // First element of the (message, valid) pair that FieldValidator stores; null
                // means the field passed.
                return (String) state.isUsernameValid.getFirst();
            case 1:
                return (String) state.isEmailValid.getFirst();
            default:
                return (String) state.isConfirmPasswordValid.getFirst();
        }
    }
}
