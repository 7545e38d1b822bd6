/*
 * A one-argument function that ignores its input and returns null. The two shared instances differ
 * only in a kind value that the constructor discards.
 */
package app.ui.compose;

import kotlin.jvm.internal.Lambda;
import app.function.Function1;

public final class NullTransform extends Lambda<Object> implements Function1 {
    public static final NullTransform discardFirst = new NullTransform(0);
    public static final NullTransform discardSecond = new NullTransform(1);

    public NullTransform(int kind) {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return null;
    }
}
