// Stand-in under an invented name used by the app's Java files (ListContent kind 4): the stdlib's
// listOf of one element.
package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CoroutineUtilsKt {
    private CoroutineUtilsKt() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
