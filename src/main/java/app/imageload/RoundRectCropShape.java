/*
 * Builds a rounded-rectangle outline for a crop rectangle in which every corner's radius is 15
 * percent of the shorter side. All instances compare equal and share one hash.
 */
package app.imageload;

import app.player.ui.FloatRect;
import app.player.ui.RoundRect;
import app.player.ui.SizeOps;
import corner.Radii;
import graphics.Outlines;
import graphics.Path;
import io.ktor.utils.io.w_2;

public final class RoundRectCropShape implements CropShape {
    @Override
    public final Path createOutline(FloatRect floatRect) {
        w_2.u(floatRect, "rect");
        // Absolute sizes keep the radius non-negative for inverted rectangles. A 200 by 100
        // rectangle gets a radius of 15.
        float f = Math.min(Math.abs(floatRect.width()), Math.abs(floatRect.height())) * 15 / 100.0f;
        long cornerRadius = Radii.of(f, f);
        Path path = androidx.compose.ui.graphics.a.j();
        float radiusX = SizeOps.widthOf(cornerRadius);
        float radiusY = SizeOps.heightOf(cornerRadius);
        float left = floatRect.left;
        float top = floatRect.top;
        float right = floatRect.right;
        float bottom = floatRect.bottom;
        // The same radius pair goes to all four corners.
        long radius = Radii.of(radiusX, radiusY);
        Outlines.addRoundRect(path, new RoundRect(left, top, right, bottom, radius, radius, radius, radius));
        return path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundRectCropShape)) {
            return false;
        }
        ((RoundRectCropShape) obj).getClass();
        // The class has no fields, so any two instances are interchangeable.
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(15);
    }

    @Override
    public final String toString() {
        return "RoundRectImgCropShape(cornersPercent=15)";
    }
}
