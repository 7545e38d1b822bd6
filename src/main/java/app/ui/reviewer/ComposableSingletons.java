package app.ui.reviewer;

import app.compose.cache.ComposableLambda;
import app.compose.cache.LambdaCache;

/**
 * Holds the two content lambdas as single shared instances, each wrapped under its own fixed key.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambda CLOSE_BUTTON_CONTENT;
    public static final ComposableLambda REVIEWER_IMAGE_CONTENT;

    static {
        ReviewerImageLambda reviewerImageLambda = ReviewerImageLambda.INSTANCE;
        // Reading the lock makes LambdaCache initialize before either wrapper is built.
        Object object = LambdaCache.lock;
        REVIEWER_IMAGE_CONTENT = new ComposableLambda(1254009908, reviewerImageLambda, false);
        CLOSE_BUTTON_CONTENT = new ComposableLambda(944908975, CloseButtonLambda.INSTANCE, false);
    }
}
