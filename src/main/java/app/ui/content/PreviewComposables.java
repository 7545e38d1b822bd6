/*
 * Builds four shared composable lambda instances once, in the static initializer, each wrapping
 * one of the do-nothing composable singletons. The integer given to each call is that lambda's
 * key, and false marks the instance as not tracked.
 */
package app.ui.content;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewComposables {
    public static final ComposableLambda primaryComposable;
    public static final ComposableLambda quaternaryComposable;
    public static final ComposableLambda secondaryComposable;
    public static final ComposableLambda tertiaryComposable;

    static {
        NoopComposable noopComposable = NoopComposable.INSTANCE;
        // Field names do not follow the wrapped class names: primary wraps NoopComposable,
        // secondary IdleComposable, tertiary EmptyComposable and quaternary PlaceholderComposable.
        primaryComposable = ComposableLambdaKt.composableLambdaInstance(-1807374403, false, noopComposable);
        IdleComposable idleComposable = IdleComposable.INSTANCE;
        secondaryComposable = ComposableLambdaKt.composableLambdaInstance(1511012525, false, idleComposable);
        EmptyComposable emptyComposable = EmptyComposable.INSTANCE;
        tertiaryComposable = ComposableLambdaKt.composableLambdaInstance(-1528893554, false, emptyComposable);
        PlaceholderComposable placeholderComposable = PlaceholderComposable.INSTANCE;
        quaternaryComposable = ComposableLambdaKt.composableLambdaInstance(-1362432307, false, placeholderComposable);
    }
}
