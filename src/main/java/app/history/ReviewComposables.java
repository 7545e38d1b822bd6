/*
 * Holds two composable lambdas built once at class load from the DottedBorderRectangle and
 * SubmitButton singletons. Every recomposition reuses these same instances instead of allocating
 * new ones.
 */
package app.history;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Cached composable lambdas used by the review screen.
 */
public abstract class ReviewComposables {
    public static final ComposableLambda dottedBorderLambda;
    public static final ComposableLambda submitButtonLambda;

    static {
        DottedBorderRectangle dottedBorder = DottedBorderRectangle.INSTANCE;
        // The integer is the lambda's fixed key, and false is the tracked flag passed to
        // composableLambdaInstance.
        dottedBorderLambda = ComposableLambdaKt.composableLambdaInstance(-1787008621, false, dottedBorder);
        SubmitButton submitButton = SubmitButton.INSTANCE;
        submitButtonLambda = ComposableLambdaKt.composableLambdaInstance(1552304375, false, submitButton);
    }
}
