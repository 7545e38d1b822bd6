// Stand-in under an invented name used by the app's Java files (the reviewer's picture lambda): Compose's
// ContentScale.Crop.
package scaling;

import androidx.compose.ui.layout.ContentScale;

public final class ContentScaling {
    private ContentScaling() {
    }

    public static final ContentScale CROP = ContentScale.Companion.getCrop();
}
