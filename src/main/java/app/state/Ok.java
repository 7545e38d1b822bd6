/*
 * Success outcome from BlockTask holding the block's return value, which may be null.
 * StateRunner.run hands this value back, and equals and hashCode follow it, with a null value
 * hashing to 0.
 */
package app.state;

import io.ktor.utils.io.w_2;

public final class Ok extends Result {
    public final Object value;

    public Ok(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ok)) {
            return false;
        }
        Ok that = (Ok) other;
        if (!w_2.l(value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        return "Ok(result=" + value + ")";
    }
}
