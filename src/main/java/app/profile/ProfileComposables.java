package app.profile;

import app.compose.cache.ComposableLambda;
import app.compose.cache.LambdaCache;

public abstract class ProfileComposables {
    public static final ComposableLambda updateProfileButtonContent;

    static {
        UpdateProfileButton updateProfileButton = UpdateProfileButton.INSTANCE;
        Object obj = LambdaCache.lock;
        // Built once in the static initializer and wraps the shared UpdateProfileButton.INSTANCE.
        updateProfileButtonContent = new ComposableLambda(526827775, updateProfileButton, false);
    }
}
