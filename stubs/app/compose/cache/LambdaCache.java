// Stand-in under an invented name used by the app's Java files (ListContent): the lock object of
// Compose's composable-lambda cache, which the compiled code reads before building a lambda.
package app.compose.cache;

public final class LambdaCache {
    public static final Object lock = new Object();

    private LambdaCache() {
    }
}
