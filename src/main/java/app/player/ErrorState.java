/*
 * Player state recording a failure message. The constructor passes errorMessage and its name to
 * w_2.u before storing it; equals returns false when w_2.l on the two messages is false, hashCode
 * uses the String hash, and toString gives ErrorState(errorMessage=<text>).
 */
package app.player;

import io.ktor.utils.io.w_2;

public final class ErrorState extends PlayerState
{
    public final String errorMessage;
    public ErrorState(String errorMessage) {
        super();
        w_2.u(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorState)) {
            return false;
        }
        ErrorState es = (ErrorState) o;
        if (!w_2.l(errorMessage, es.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        String res = "ErrorState(errorMessage=" + errorMessage + ')';
        return res;
    }
}
