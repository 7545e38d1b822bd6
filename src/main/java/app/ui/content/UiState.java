/*
 * Immutable value holding three status flags and an error message, compared and hashed on all four
 * fields. copy builds a new instance in which the bits of mask pick which fields keep their
 * current values instead of the given ones.
 */
package app.ui.content;

import io.ktor.utils.io.w_2;

public final class UiState {
    public final boolean isLoading;
    public final boolean isError;
    public final boolean isSuccess;
    public final String errorMessage;

    public UiState(boolean isLoading, boolean isError, boolean isSuccess, String errorMessage) {
        w_2.u(errorMessage, "errorMessage");
        this.isLoading = isLoading;
        this.isError = isError;
        this.isSuccess = isSuccess;
        this.errorMessage = errorMessage;
    }

    // Bits set in mask keep the current value of the matching field.
    public static UiState copy(UiState uiState, boolean isLoading, boolean isError, boolean isSuccess, String errorMessage, int mask) {
        // Example: mask 9 = 1|8 keeps isLoading and errorMessage and takes isError and isSuccess
        // from the arguments. Mask 0 takes all four from the arguments.
        if ((mask & 1) != 0) {
            isLoading = uiState.isLoading;
        }
        if ((mask & 2) != 0) {
            isError = uiState.isError;
        }
        if ((mask & 4) != 0) {
            isSuccess = uiState.isSuccess;
        }
        // With bit 8 set, a null errorMessage argument is replaced by the current message before
        // the check below.
        if ((mask & 8) != 0) {
            errorMessage = uiState.errorMessage;
        }
        uiState.getClass();
        w_2.u(errorMessage, "errorMessage");
        return new UiState(isLoading, isError, isSuccess, errorMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        // Fields are compared in declaration order, with the message last through w_2.l.
        if (this.isLoading != uiState.isLoading) {
            return false;
        }
        if (this.isError != uiState.isError) {
            return false;
        }
        if (this.isSuccess != uiState.isSuccess) {
            return false;
        }
        return w_2.l(this.errorMessage, uiState.errorMessage);
    }

    @Override
    public final int hashCode() {
        // errorMessage's hash is added to a value folded from the three flags, starting from
        // isLoading's hash times 31.
        return this.errorMessage.hashCode() + r.j_2.b(this.isSuccess, r.j_2.b(this.isError, Boolean.hashCode(this.isLoading) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Example output: BaseUIState(isLoading=true, isError=false, isSuccess=false,
        // errorMessage=).
        StringBuilder sb = new StringBuilder("BaseUIState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", isError=");
        sb.append(this.isError);
        sb.append(", isSuccess=");
        sb.append(this.isSuccess);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(")");
        return sb.toString();
    }
}
