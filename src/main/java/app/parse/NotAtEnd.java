/*
 * Shared zero-argument producer of the message for input left unconsumed.
 */
package app.parse;

import app.function.Producer;

import app.lambdas.ArityFunction;

public final class NotAtEnd extends ArityFunction implements Producer {
    public static final NotAtEnd INSTANCE = new NotAtEnd(0);

    @Override
    public final Object invoke() {
        return "There is more input to consume";
    }

    public NotAtEnd(int i) {
        super(i);
    }
}
