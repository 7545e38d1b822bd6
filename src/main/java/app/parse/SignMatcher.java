/*
 * Parses a leading sign. A '-' stores true through the sink and a '+', when allowed, stores false;
 * each advances one character. Any other character yields a FailureAt at the current index.
 */
package app.parse;

import app.accessor.FieldAssigner;

import app.function.BinaryFunction;

import io.ktor.utils.io.w_2;

public final class SignMatcher implements Parser {

    public final BinaryFunction sink;
    public final boolean allowPlus;
    public final String description;

    public SignMatcher(String whatThisExpects, FieldAssigner sink, boolean allowPlus) {
        w_2.u(whatThisExpects, "whatThisExpects");
        this.sink = sink;
        this.allowPlus = allowPlus;
        this.description = whatThisExpects;
    }

    @Override
    public final Object parse(String str, ParseContext parseContext, int i) {
        FailureAt failureAt;
        w_2.u(str, "input");
        // End of input is not an error: the same index comes back and nothing is stored.
        if (i >= str.length()) {
            return i;
        }
        char charAt = str.charAt(i);
        BinaryFunction function2 = this.sink;
        if (charAt == '-') {
            function2.invoke(parseContext, Boolean.TRUE);
            return i + 1;
        } else if (charAt == '+' && this.allowPlus) {
            function2.invoke(parseContext, Boolean.FALSE);
            return i + 1;
        } else {
            // E.g. input "5" at index 0 gives FailureAt(0, ...) reading "Expected <description>
            // but got 5".
            failureAt = new FailureAt(i, new UnexpectedChar(this, charAt));
            return failureAt;
        }
    }

    public final String toString() {
        return this.description;
    }
}
