/*
 * Failure outcome from BlockTask carrying what the block threw, which StateRunner.run rethrows to
 * its caller. equals and hashCode follow the throwable, and hashCode calls it directly, so
 * throwable must be non-null there.
 */
package app.state;

import io.ktor.utils.io.w_2;

public final class Thrown extends Result {
    public final Throwable throwable;

    public Thrown(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Thrown)) {
            return false;
        }
        Thrown that = (Thrown) other;
        if (!w_2.l(throwable, that.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Thrown(throwable=" + throwable + ")";
    }
}
