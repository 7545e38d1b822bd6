/*
 * Wraps a Compose ImageBitmap as a crop input. At construction it derives a packed size and a
 * Region covering the whole bitmap from the bitmap's width and height. Equality and hashing go by
 * the wrapped bitmap alone.
 */
package app.imageload;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntSizeKt;
import io.ktor.utils.io.w_2;

public final class BitmapCropSource implements CropSource {
    public final ImageBitmap data;
    public final long size;
    public final Region region;

    public BitmapCropSource(ImageBitmap imageSource) {
        w_2.u(imageSource, "data");
        this.data = imageSource;
        this.size = IntSizeKt.IntSize(imageSource.getWidth(), imageSource.getHeight());
        // For an 800 by 600 bitmap the region's rectangle runs from (0, 0) to (800, 600).
        this.region = new Region(1, new IntRect(0, 0, imageSource.getWidth(), imageSource.getHeight()));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapCropSource)) {
            return false;
        }
        // size and region are derived from data, so comparing data alone is enough.
        if (w_2.l(this.data, ((BitmapCropSource) obj).data)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "ImgBitmapSrc(data=" + this.data + ")";
    }
}
