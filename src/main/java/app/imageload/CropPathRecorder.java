/*
 * Turns path-style gesture calls into matrix updates. moveTo records a start point. scaleAbout
 * multiplies the matrix state by a pan from the stored point to the new pivot combined with a
 * uniform scale by f about that pivot, then stores the pivot as the next start point.
 */
package app.imageload;

import app.player.ui.PackedColor;
import geometry.ValueOps;
import graphics.Matrix;

public final class CropPathRecorder implements PathSink {
    public final CropState matrix;
    public final CropState position;

    public CropPathRecorder(CropState cropState, CropState cropState2) {
        this.position = cropState;
        this.matrix = cropState2;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void moveTo(float f, float f2) {
        // CropStateFactory passes one state as both position and matrix, so this point is what the
        // next scaleAbout pans from.
        this.position.point = ValueOps.pack(f, f2);
    }

    @Override
    public final void scaleAbout(float f, float f2, float f3) {
        long pack = ValueOps.pack(f2, f3);
        CropState cropState = this.matrix;
        cropState.getClass();
        float[] transform = {1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
        // A stored point of (10, 10), a pivot of (14, 13) and an f of 1 give a pure pan by (4, 3)
        // with no scaling.
        Matrix.translate(PackedColor.xOf(pack) - PackedColor.xOf(cropState.point), PackedColor.yOf(pack) - PackedColor.yOf(cropState.point), 0.0f, transform);
        Matrix.translate(PackedColor.xOf(pack), PackedColor.yOf(pack), 0.0f, transform);
        Matrix.scale(f, f, 1.0f, transform);
        Matrix.translate(-PackedColor.xOf(pack), -PackedColor.yOf(pack), 0.0f, transform);
        float[] values = MatrixUtils.copy(cropState.getFloats());
        Matrix.multiply(values, transform);
        cropState.setFloats(values);
        cropState.point = pack;
    }
}
