// Stand-in under an invented name used by the app's Java files (the snackbars'
// AnimatedVisibilityContent): a list's last index, handed on to CollectionsKt.getLastIndex.
package lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListExtensions {
    private ListExtensions() {
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
