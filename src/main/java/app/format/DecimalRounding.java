/*
 * Rounds a float to a digit count by scaling it with a factor from a lazily built table, rounding,
 * then dividing the factor back out. FixedDecimalFormatter and PrecisionRounder both call it.
 */
package app.format;

import app.listindex.SingletonFactory;

import app.logging.ResultsKt;

import java.util.Map;

import app.lazy.LazyValue;

public abstract class DecimalRounding {
    // Lazily built table of scale factors, keyed by digit count minus one.
    public static final LazyValue factors;

    static {
        SingletonFactory singletonFactory = new SingletonFactory(13);
        factors = new LazyValue(singletonFactory);
    }

    /**
     * A count of zero or below rounds to a whole value. A count with no table entry returns f
     * untouched.
     */
    public static final float roundToDigits(int i, float f) {
        if (i <= 0) {
            return ResultsKt.round(f);
        }
        Float f2 = (Float) ((Map) factors.getValue()).get(Integer.valueOf(i - 1));
        return f2 != null ? ResultsKt.round(f2.floatValue() * f) / f2.floatValue() : f;
    }
}
