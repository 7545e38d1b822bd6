/*
 * Animation step for a crop change. For each fraction it resets the state's matrix values to
 * initial and moves the inner rectangle's corners that fraction of the way toward dst. It then
 * fills mat from inner and the moved rectangle through MatrixUtils.writeRect, and stores the
 * product of the reset values and mat in the state.
 */
package app.imageload;

import app.function.Function2;
import app.player.ui.FloatRect;
import app.player.ui.PackedColor;
import kotlin.Unit;
import geometry.ValueOps;
import graphics.Matrix;

public final class MatrixUpdater implements Function2 {
    public final CropState state;
    public final FloatRect inner;
    public final float[] initial;
    public final float[] mat;
    public final FloatRect dst;

    public MatrixUpdater(CropState cropState, float[] fArr, float[] fArr2, FloatRect floatRect, FloatRect floatRect2) {
        this.state = cropState;
        this.initial = fArr;
        this.mat = fArr2;
        this.inner = floatRect;
        this.dst = floatRect2;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument, the fraction, is used; the second is unboxed and ignored.
        float fraction = (Float) obj;
        ((Float) obj2).floatValue();
        CropState cropState = this.state;
        float[] initialValues = this.initial;
        float[] rectMatrix = this.mat;
        FloatRect innerRect = this.inner;
        FloatRect dstRect = this.dst;
        float[] values = MatrixUtils.copy(cropState.getFloats());
        // Overwriting all 16 entries with initial makes every frame start from the same base
        // instead of compounding on the last one. initial needs at least 16 entries.
        for (int i = 0; i < 16; i++) {
            values[i] = initialValues[i];
        }
        long topLeft = innerRect.topLeft();
        long bottomRight = ValueOps.pack(innerRect.right, innerRect.bottom);
        long topLeftDelta = PackedColor.subtract(dstRect.topLeft(), topLeft);
        long bottomRightDelta = PackedColor.subtract(ValueOps.pack(dstRect.right, dstRect.bottom), bottomRight);
        // Each corner moves linearly. With an inner left of 0, a dst left of 100 and a fraction of
        // 0.25, the left edge is at 25.
        long currentTopLeft = PackedColor.add(topLeft, PackedColor.scale(fraction, topLeftDelta));
        long currentBottomRight = PackedColor.add(bottomRight, PackedColor.scale(fraction, bottomRightDelta));
        // mat is a shared field array and is written again on every call.
        MatrixUtils.writeRect(rectMatrix, innerRect, new FloatRect(PackedColor.xOf(currentTopLeft), PackedColor.yOf(currentTopLeft), PackedColor.xOf(currentBottomRight), PackedColor.yOf(currentBottomRight)));
        Matrix.multiply(values, rectMatrix);
        cropState.setFloats(values);
        return Unit.INSTANCE;
    }
}
