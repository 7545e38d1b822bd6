package app.login;

import app.compose.cache.ComposableLambda;
import app.compose.cache.LambdaCache;

public abstract class LoginComposables {
    public static final ComposableLambda loginButtonLambda;

    static {
        LoginButton loginButton = LoginButton.INSTANCE;
        Object lambdaCache = LambdaCache.DEFAULT;
        // The button content is wrapped once under a fixed key, so every composition reuses this
        // same lambda object.
        loginButtonLambda = new ComposableLambda(1890759601, loginButton, false);
    }
}
