package app.imageload;

import android.graphics.Bitmap;

import app.player.ui.ComposeHelpers;
import bounds.ComposeUpdater;
import graphics.BitmapImage;
import graphics.ImageSource;
import io.ktor.utils.io.w_2;

/**
 * Crop source over a bitmap image. Equality and hash depend only on data, and size and region are
 * derived from it.
 */
public final class BitmapCropSource implements CropSource {
    public final ImageSource data;
    public final long size;
    public final Region region;

    public BitmapCropSource(ImageSource imageSource) {
        w_2.u(imageSource, "data");
        this.data = imageSource;
        // data must be a BitmapImage, or this cast throws ClassCastException.
        Bitmap bitmap = ((BitmapImage) imageSource).bitmap;
        this.size = ComposeHelpers.packIntPair(bitmap.getWidth(), bitmap.getHeight());
        // The region covers the whole bitmap, starting at the origin.
        this.region = new Region(1, ComposeUpdater.rectOf(0L, this.size));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapCropSource)) {
            return false;
        }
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
