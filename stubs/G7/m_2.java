// Stand-in under a scrambled name used by the app's files: Kotlin stdlib helper functions, handed
// on to the stdlib.
package G7;

import androidx.compose.runtime.Composer;
import java.lang.reflect.Type;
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

    /** Updater.set(value, block): applies block to the node when inserting or when value changed. */
    public static <T> void d1(Composer composer, T value, Function2 block) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
