/*
 * Each instance's invoke returns null for every argument, so the four shared constants NULL_0 to
 * NULL_3 behave identically.
 */
package app.review.ui;

import kotlin.jvm.internal.Lambda;

public final class NullFunction extends Lambda<Object> implements app.function.Function1 {

    public static final NullFunction NULL_0 = new NullFunction(0);
    public static final NullFunction NULL_1 = new NullFunction(1);
    public static final NullFunction NULL_2 = new NullFunction(2);
    public static final NullFunction NULL_3 = new NullFunction(3);

    public NullFunction(int index) {
        // Passes arity 1 to Kotlin's Lambda, matching invoke's single parameter.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
