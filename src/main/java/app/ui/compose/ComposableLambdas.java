package app.ui.compose;

import app.compose.cache.ComposableLambda;
import app.compose.cache.LambdaCache;

public abstract class ComposableLambdas {

    /**
     * Each field wraps a singleton content object once, at class load, under its own fixed integer
     * key.
     */
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    static {
        PaddedIconContent lambda = PaddedIconContent.instance;
        Object lock = LambdaCache.lock;
        firstLambda = new ComposableLambda(-1238611717, lambda, false);
        PaddedIconContentB content1 = PaddedIconContentB.instance;
        secondLambda = new ComposableLambda(759395144, content1, false);
    }
}
