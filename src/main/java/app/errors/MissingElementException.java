package app.errors;

import io.ktor.utils.io.w_2;

import java.util.NoSuchElementException;

public final class MissingElementException extends NoSuchElementException {
    /**
     * Extends NoSuchElementException, so handlers for that exception also catch this one.
     */
    public MissingElementException(String message, int variant) {
        super(message);
        // variant 1 skips the null check on the message
        if (variant != 1) {
            w_2.u(message, "message");
        }
    }
}
