// Stand-in under a scrambled name used by the app's files: Kotlin stdlib helper functions, handed
// on to the stdlib.
package G7;

import java.lang.reflect.Type;
import kotlin.reflect.KType;
import kotlin.reflect.TypesJVMKt;

public final class m_2 {
    private m_2() {
    }

    /** KType.javaType. */
    public static Type q0(KType type) {
        return TypesJVMKt.getJavaType(type);
    }
}
