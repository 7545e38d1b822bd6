/*
 * Result that holds a failure exception. Throwable does not override hashCode, so results built
 * from different exception objects usually hash differently even with equal messages; toString
 * prints Error(exception=...).
 */
package app.result2;

import io.ktor.utils.io.w_2;

public final class ErrorResult extends Result {
    public final Exception error;

    public ErrorResult(Exception exception) {
        w_2.u(exception, "exception");
        this.error = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        return w_2.l(this.error, ((ErrorResult) obj).error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(exception=" + this.error + ")";
    }
}
