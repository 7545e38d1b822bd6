/*
 * Shared, stateless parse error saying an Int value was expected.
 */
package app.parse;

public final class ExpectedIntFailure implements ParseError {
    public static final ExpectedIntFailure INSTANCE = new ExpectedIntFailure();

    @Override
    public final String describe() {
        return "expected an Int value";
    }
}
