/*
 * Holds one ComposableLambda, created once when the class initializes, that wraps the shared
 * PassthroughDecorationBox instance.
 */
package app.ui.compose;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda cachedLambda;

    static {
        PassthroughDecorationBox decorationBox = PassthroughDecorationBox.instance;
        cachedLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(530984470, false, decorationBox);
    }
}
