// Stand-in under an invented name used by the app's Java files (ConfigurationBlock,
// DialogToggleAction): Kotlin's null and equality checks, handed on to kotlin.jvm.internal.Intrinsics.
package io.ktor.utils.io;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
