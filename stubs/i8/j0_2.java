// Stand-in under a scrambled name used by the app's files: kotlinx.serialization's plugin helper
// constants.
package i8;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class j0_2 {
    private j0_2() {
    }

    /** EMPTY_SERIALIZER_ARRAY: the type-parameter serializers of a class without type parameters. */
    public static final KSerializer[] b = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
}
