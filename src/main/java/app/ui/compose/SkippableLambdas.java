/*
 * Builds a single ComposableLambda wrapper around SkippableContent during class initialisation, so
 * every user shares it.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SkippableLambdas {

    public static final ComposableLambda skippableLambda;
    static {
        final SkippableContent lambda = SkippableContent.INSTANCE;
        skippableLambda = ComposableLambdaKt.composableLambdaInstance(-244175868, false, lambda);
    }
}
