// Stand-in under an invented name used by the app's Java files (FoodCard): ContentScale.Crop,
// handed on to ContentScale.Companion.
package scale;

import androidx.compose.ui.layout.ContentScale;

public final class ContentScales {
    private ContentScales() {
    }

    public static final ContentScale crop = ContentScale.Companion.getCrop();
}
