// Stand-in under an invented name used by the app's Java files (ApiRequest): a KType's Java type,
// handed on to TypesJVMKt.getJavaType.
package typeutil;

import java.lang.reflect.Type;
import kotlin.reflect.KType;
import kotlin.reflect.TypesJVMKt;

public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    public static Type toJavaType(KType type) {
        return TypesJVMKt.getJavaType(type);
    }
}
