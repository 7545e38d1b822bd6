// Stand-in under an invented name used by the app's Java files (ListContent): LazyListScope.item
// with its default key and content type, handed on to Compose.
package app.lazy;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function3;

public final class LazyScope {
    private LazyScope() {
    }

    /** item { content }. */
    public static void item(LazyListScope scope, Function3 content) {
        scope.item(null, null, content);
    }
}
