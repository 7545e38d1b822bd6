/*
 * Creates the two composable lambda wrappers once, at class initialization, around the shared
 * ReviewerImageLambda and CloseButtonLambda instances, each under its own fixed integer key with
 * false as the second argument.
 */
package app.ui.reviewer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda CLOSE_BUTTON_CONTENT;
    public static final ComposableLambda REVIEWER_IMAGE_CONTENT;

    static {
        ReviewerImageLambda reviewerImageLambda = ReviewerImageLambda.INSTANCE;
        REVIEWER_IMAGE_CONTENT = ComposableLambdaKt.composableLambdaInstance(1254009908, false, reviewerImageLambda);
        CLOSE_BUTTON_CONTENT = ComposableLambdaKt.composableLambdaInstance(944908975, false, CloseButtonLambda.INSTANCE);
    }
}
