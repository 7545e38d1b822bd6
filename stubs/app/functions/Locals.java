// Stand-in under an invented name used by the image cropper's Java files: Compose's LocalDensity.
package app.functions;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class Locals {
    private Locals() {
    }

    public static final ProvidableCompositionLocal LocalDensity = CompositionLocalsKt.getLocalDensity();
}
