// Stand-in under an invented name used by the app's Java files (TextChip): material3's
// LocalTypography, handed on to TypographyKt.getLocalTypography.
package app.material;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;

public final class TypographyLocal {
    private TypographyLocal() {
    }

    public static final CompositionLocal CURRENT = TypographyKt.getLocalTypography();
}
