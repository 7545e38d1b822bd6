/*
 * Holds three static composable lambdas. Each wraps the single INSTANCE of a lambda class in this
 * package under its own fixed key, so every use refers to the same wrapper object.
 */
package app.profile2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {

    public static final ComposableLambda profilePreviewLambda = ComposableLambdaKt.composableLambdaInstance(
            -1931676370, false, ProfilePreviewLambda.INSTANCE);

    public static final ComposableLambda reviewerImageLambda = ComposableLambdaKt.composableLambdaInstance(
            1511093916, false, ReviewerImageLambda.INSTANCE);

    public static final ComposableLambda logoutButtonLambda = ComposableLambdaKt.composableLambdaInstance(
            -1377527876, false, LogoutButtonLambda.INSTANCE);
}
