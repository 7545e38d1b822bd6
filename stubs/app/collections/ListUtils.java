// Stand-in under an invented name used by the app's Java files (the review's ReviewCallbacks): a
// list with an element put first or last, handed on to CollectionsKt.plus.
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static List merge(Object element, List list) {
        return CollectionsKt.plus(CollectionsKt.listOf(element), list);
    }

    public static List extend(List list, Object element) {
        return CollectionsKt.plus(list, element);
    }
}
