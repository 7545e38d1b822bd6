// Stand-in under an invented name used by the app's Java files (the koin definitions of
// DiModuleInit): a Java class's KClass, handed on to Reflection.getOrCreateKotlinClass.
package reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass of(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
