// Stand-in under an invented name used by the app's Java files (ListContent, the password toggles,
// the cropper's dialog and aspect menu): the lock object of Compose's composable-lambda cache,
// which the compiled code reads before building a lambda, and the remembered lambda, handed on to
// rememberComposableLambda.
package app.compose.cache;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LambdaCache {
    public static final Object lock = new Object();

    private LambdaCache() {
    }

    public static kotlin.jvm.functions.Function2 cachedLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
