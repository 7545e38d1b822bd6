// Stand-in under a scrambled name used by the app's Java files: material3's LocalTypography.
package p0;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;

public final class T1_2 {
    private T1_2() {
    }

    public static final CompositionLocal a = TypographyKt.getLocalTypography();
}
