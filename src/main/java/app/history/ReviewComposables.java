package app.history;

import app.compose.cache.ComposableLambda;

import app.compose.cache.LambdaCache;

/**
 * Cached composable lambdas used by the review screen.
 */
public abstract class ReviewComposables {
    public static final ComposableLambda dottedBorderLambda;
    public static final ComposableLambda submitButtonLambda;

    static {
        DottedBorderRectangle dottedBorder = DottedBorderRectangle.INSTANCE;
        // reading the field makes sure LambdaCache is initialized first
        Object marker = LambdaCache.MARKER;
        // Created once at class load and shared, so every composition reuses these two instances,
        // each under its own fixed key.
        dottedBorderLambda = new ComposableLambda(-1787008621, dottedBorder, false);
        SubmitButton submitButton = SubmitButton.INSTANCE;
        submitButtonLambda = new ComposableLambda(1552304375, submitButton, false);
    }
}
