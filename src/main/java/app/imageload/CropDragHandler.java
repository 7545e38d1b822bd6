/*
 * Turns pointer gestures into crop-rectangle edits. onDrag maps the touch point through the
 * state's matrix, picks the first handle in paths that lies within the touch radius, and reports
 * that choice to onResult as a CropSnapshot. If no handle is in range but the point is inside
 * bounds, it reports the HalfSize handle instead. onTransform uses the snapshot given at
 * construction and moves either the edges its handle lies on or the whole rectangle by the
 * pointer's offset from the snapshot's pivot. It passes the new rectangle to onUpdate. onCancel
 * passes null to onEnd.
 */
package app.imageload;

import java.util.Iterator;
import java.util.List;

import app.function.Function1;
import app.player.ui.FloatRect;
import app.player.ui.PackedColor;
import geometry.ValueOps;
import graphics.Matrix;

public final class CropDragHandler implements CropGestureListener {
    public final FloatRect bounds;
    public final CropSnapshot current;
    public final Function1 onEnd;
    public final Function1 onResult;
    public final Function1 onUpdate;
    public final List paths;
    public final CropState state;
    public final CropState matrixState;
    /**
     * Squared distance limit for picking a handle, so the test needs no square root.
     */
    public final float maxRadiusSq;

    public CropDragHandler(CropState cropState, List list, FloatRect floatRect, float f, Function1 function1, CropSnapshot cropSnapshot, CropState cropState2, Function1 function12, Function1 function13) {
        this.state = cropState;
        this.paths = list;
        this.bounds = floatRect;
        this.maxRadiusSq = f;
        this.onResult = function1;
        this.current = cropSnapshot;
        this.matrixState = cropState2;
        this.onUpdate = function12;
        this.onEnd = function13;
    }

    @Override
    public final void onDrag(float f, float f2) {
        // The touch point is mapped through the state's matrix so that it can be compared with the
        // handle points built from bounds.
        long position = Matrix.transform(ValueOps.pack(f, f2), ((Matrix) this.state.matrix.getValue()).values);
        Iterator it = this.paths.iterator();
        FloatRect rect = this.bounds;
        Object match;
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            long relative = ((PackedColor) match).packed;
            // The handle's relative position mapped into the bounds.
            float x = rect.width() * PackedColor.xOf(relative) + rect.left;
            float y = PackedColor.yOf(relative);
            long delta = PackedColor.subtract(ValueOps.pack(x, rect.height() * y + rect.top), position);
            float dx = Float.intBitsToFloat((int) (delta >> 32));
            float dy = Float.intBitsToFloat((int) (delta & 4294967295L));
            // For bounds from (100, 200) to (300, 400) and a handle at (1, 0), the point is (300,
            // 200). A touch at (305, 203) is 34 squared units away and matches when maxRadiusSq is
            // at least 34. The first handle in range wins, so list order decides between
            // overlapping handles.
            if ((dy * dy) + (dx * dx) <= this.maxRadiusSq) {
                break;
            }
        }
        // With no handle in range, a touch inside bounds picks the HalfSize handle, which
        // onTransform treats as moving the whole rectangle. A touch outside bounds reports
        // nothing.
        PackedColor handle = null;
        PackedColor found = (PackedColor) match;
        if (found != null) {
            handle = new PackedColor(found.packed);
        } else if (rect.contains(position)) {
            handle = new PackedColor(LayerUtils.HalfSize);
        }
        if (handle != null) {
            this.onResult.invoke(new CropSnapshot(handle.packed, position, this.bounds));
        }
    }

    @Override
    public final void onCancel() {
        this.onEnd.invoke(null);
    }

    @Override
    public final void onTransform(float f, float f2, float f3, float f4) {
        ValueOps.pack(f, f2);
        long end = ValueOps.pack(f3, f4);
        CropSnapshot cropSnapshot = this.current;
        // Without a snapshot from construction the gesture changes nothing.
        if (cropSnapshot != null) {
            // The pointer is mapped through matrixState's matrix and the snapshot's pivot is
            // subtracted. The result is rounded with ValueOps.roundPacked and repacked from its
            // two 32-bit halves into the offset used below.
            long rounded = ValueOps.roundPacked(PackedColor.subtract(Matrix.transform(end, ((Matrix) this.matrixState.matrix.getValue()).values), cropSnapshot.pivot));
            long delta = ValueOps.pack((int) (rounded >> 32), (int) (rounded & 4294967295L));
            long halfSize = LayerUtils.HalfSize;
            // The snapshot's scale field carries the chosen handle.
            long handle = cropSnapshot.scale;
            boolean isCenter = PackedColor.equalsPacked(handle, halfSize);
            FloatRect rect = cropSnapshot.bounds;
            FloatRect updated;
            if (!isCenter) {
                // Only the edges that the dragged handle lies on move.
                float dx = PackedColor.xOf(delta);
                float dy = PackedColor.yOf(delta);
                float handleY = PackedColor.yOf(handle);
                float top = rect.top;
                float bottom = rect.bottom;
                // On each axis a handle coordinate of 1 moves the far edge and 0 moves the near
                // edge; any other value leaves that axis alone.
                if (handleY == 1.0f) {
                    bottom += dy;
                } else if (PackedColor.yOf(handle) == 0.0f) {
                    top += dy;
                }
                float handleX = PackedColor.xOf(handle);
                float left = rect.left;
                float right = rect.right;
                if (handleX == 1.0f) {
                    right += dx;
                } else if (PackedColor.xOf(handle) == 0.0f) {
                    left += dx;
                }
                // Dragging an edge past its opposite flips the rectangle back into order. With
                // left 100, right 300 and a left handle moved by 250, left becomes 350, so the
                // edges swap to left 300 and right 350.
                if (left > right) {
                    float swap = right;
                    right = left;
                    left = swap;
                }
                if (top > bottom) {
                    float swap = bottom;
                    bottom = top;
                    top = swap;
                }
                updated = new FloatRect(left, top, right, bottom);
            } else {
                // The HalfSize handle shifts the whole rectangle by the offset and keeps its size.
                updated = rect.translated(delta);
            }
            this.onUpdate.invoke(updated);
        }
    }
}
