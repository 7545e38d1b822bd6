/*
 * Immutable value made of a rotation angle in whole degrees, a packed scale pair and a packed
 * pivot pair, with value equality over all three. IDENTITY has angle 0, scale (1, 1) and pivot
 * (0.5, 0.5).
 */
package app.imageload;

import app.player.ui.PackedColor;
import geometry.ValueOps;

public final class ImageTransformation {
    public final int angleDeg;
    public final long scale;
    public final long pivotRel;
    public static final ImageTransformation IDENTITY = new ImageTransformation(0, ValueOps.pack(1.0f, 1.0f), ValueOps.pack(0.5f, 0.5f));

    public ImageTransformation(int i, long j, long j2) {
        this.angleDeg = i;
        this.scale = j;
        this.pivotRel = j2;
    }

    /**
     * Bits in i2 pick which fields come from the given instance: bit 1 takes its angle, bit 2 its
     * scale and bit 4 its pivot. An i2 of 6 keeps the scale and pivot and uses i as the angle.
     */
    public static ImageTransformation copy$default(ImageTransformation imageTransformation, int i, long j, int i2) {
        if ((i2 & 1) != 0) {
            i = imageTransformation.angleDeg;
        }
        if ((i2 & 2) != 0) {
            j = imageTransformation.scale;
        }
        long j2 = 0;
        if ((i2 & 4) != 0) {
            j2 = imageTransformation.pivotRel;
        }
        imageTransformation.getClass();
        return new ImageTransformation(i, j, j2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageTransformation)) {
            return false;
        }
        ImageTransformation imageTransformation = (ImageTransformation) obj;
        if (this.angleDeg != imageTransformation.angleDeg) {
            return false;
        }
        if (!PackedColor.equalsPacked(this.scale, imageTransformation.scale)) {
            return false;
        }
        return PackedColor.equalsPacked(this.pivotRel, imageTransformation.pivotRel);
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares, so equal values hash alike.
        return Long.hashCode(this.pivotRel) + androidx.datastore.preferences.protobuf.Q_2.c(this.scale, Integer.hashCode(this.angleDeg) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ImageTransformation(angleDeg=" + this.angleDeg + ", scale=" + PackedColor.formatPacked(this.scale) + ", pivotRel=" + PackedColor.formatPacked(this.pivotRel) + ")";
    }
}
