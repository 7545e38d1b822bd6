// Stand-in under an invented name used by the app's Java files (the reviewer's picture lambda): Compose
// resources' painterResource, handed on to ImageResourcesKt.
package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ImageResourcesKt;

public final class PainterResources {
    private PainterResources() {
    }

    public static Painter painter(DrawableResource resource, Composer composer, int changed) {
        return ImageResourcesKt.painterResource(resource, composer, changed);
    }
}
