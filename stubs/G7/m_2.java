// Stand-in under a scrambled name used by the app's files: Kotlin stdlib and Compose helper
// functions, handed on to the real libraries.
package G7;

import androidx.compose.runtime.Composer;
import java.lang.reflect.Type;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KType;
import kotlin.reflect.TypesJVMKt;

public final class m_2 {
    private m_2() {
    }

    /** KType.javaType. */
    public static Type q0(KType type) {
        return TypesJVMKt.getJavaType(type);
    }

    /** Updater.set(value, block) of a layout node (stubs/Updaters.kt). */
    public static <T, V> void d1(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        stubs.UpdatersKt.updaterSet(composer, value, block);
    }
}
