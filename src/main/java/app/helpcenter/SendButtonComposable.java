package app.helpcenter;

import app.compose.cache.ComposableLambda;
import app.compose.cache.LambdaCache;

public abstract class SendButtonComposable {
    public static final ComposableLambda sendButtonLambda;

    static {
        SendButtonContent content = SendButtonContent.INSTANCE;
        Object lock = LambdaCache.lock;
        // Built once in the static initializer and shared by every caller.
        sendButtonLambda = new ComposableLambda(-478762169, content, false);
    }
}
