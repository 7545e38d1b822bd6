package app.profile2;

import app.compose.cache.LambdaCache;

public abstract class ComposableSingletons {

    static {
        // Reading LambdaCache.lock makes that class initialise before the lambdas below are built.
        Object cache = LambdaCache.lock;
    }

    public static final A0.b_2 profilePreviewLambda = new A0.b_2(
            -1931676370, ProfilePreviewLambda.INSTANCE, false);

    public static final A0.b_2 reviewerImageLambda = new A0.b_2(
            1511093916, ReviewerImageLambda.INSTANCE, false);

    public static final A0.b_2 logoutButtonLambda = new A0.b_2(
            -1377527876, LogoutButtonLambda.INSTANCE, false);
}
