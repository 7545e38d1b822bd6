// Stand-in under an invented name used by the app's Java files (ApiRequest): an Iterable's size or
// a default, handed on to CollectionsKt.collectionSizeOrDefault.
package iterables;

import kotlin.collections.CollectionsKt;

public final class Iterables {
    private Iterables() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
