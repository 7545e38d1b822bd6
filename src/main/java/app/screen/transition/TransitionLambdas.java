/*
 * Builds, once at class load, two ComposableLambda wrappers around the shared ContentLambda
 * instances; both wrap the same screen-drawing code and differ only in key and instance.
 */
package app.screen.transition;

import app.compose.cache.ComposableLambda;

import app.compose.cache.LambdaCache;

public abstract class TransitionLambdas {

    public static final ComposableLambda arity2Content;
    public static final ComposableLambda arity4Content;

    static {
        // reading the field makes sure LambdaCache is initialized first
        Object lock = LambdaCache.lock;
        arity2Content = new ComposableLambda(308880860, ContentLambda.arity2Instance, false);
        arity4Content = new ComposableLambda(1098719972, ContentLambda.arity4Instance, false);
    }
}
