/*
 * Holds two composable lambdas built once when the class loads, one drawing the close icon and one
 * the review button label, so every use shares the same object.
 */
package app.listindex;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
   public static final ComposableLambda closeButtonContent = ComposableLambdaKt.composableLambdaInstance(652269263, false, CloseIconContent.INSTANCE);
   public static final ComposableLambda reviewButtonContent = ComposableLambdaKt.composableLambdaInstance(1275786274, false, ReviewButtonContent.INSTANCE);
}
