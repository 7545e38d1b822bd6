/*
 * Stateless Function0 whose invoke returns null on every call. Callers share instance.
 */
package app.ui.compose;

public final class NullContentSupplier implements kotlin.jvm.functions.Function0<Object> {
    public static final NullContentSupplier instance = new NullContentSupplier();

    @Override
    public final Object invoke() {
        return null;
    }
}
