// Stand-in under a scrambled name used by the app's files: the builtin serializers of
// kotlinx.serialization, handed on to kotlinx.serialization.builtins.
package S8;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class a {
    private a() {
    }

    /** ListSerializer(element). */
    public static KSerializer m(KSerializer element) {
        return BuiltinSerializersKt.ListSerializer(element);
    }

    /** The nullable form of a serializer (.nullable). */
    public static KSerializer K(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
