/*
 * Parse error for a digit count outside a bound: kind 0 means too few digits, any other kind too
 * many.
 */
package app.parse;

import app.camera5.RuntimeSupport;

public final class DigitCountFailure implements ParseError {
    public final int digits;
    public final int kind;

    public DigitCountFailure(int i, int i2) {
        this.kind = i2;
        this.digits = i;
    }

    @Override
    public final String describe() {
        int i = this.kind;
        int i2 = this.digits;
        // E.g. new DigitCountFailure(2, 0) describes itself as "expected at least 2 digits".
        switch (i) {
            case 0:
                return RuntimeSupport.concat("expected at least ", i2, " digits");
            default:
                return RuntimeSupport.concat("expected at most ", i2, " digits");
        }
    }
}
