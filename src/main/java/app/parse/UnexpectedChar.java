/*
 * Lazy message producer for a sign mismatch, naming the matcher's description and the character
 * actually found.
 */
package app.parse;

import app.function.Producer;

import app.lambdas.ArityFunction;

public final class UnexpectedChar extends ArityFunction implements Producer {
    public final char actual;
    public final SignMatcher expectation;

    public UnexpectedChar(SignMatcher signMatcher, char c) {
        super(0);
        this.expectation = signMatcher;
        this.actual = c;
    }

    @Override
    public final Object invoke() {
        return "Expected " + this.expectation.description + " but got " + this.actual;
    }
}
