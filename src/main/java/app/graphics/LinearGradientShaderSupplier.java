/*
 * Deferred builder for a linear gradient Shader, holding the points, colours, stops, tile mode and
 * transform until the cache calls invoke. invoke makes the shader from the stored values. It then
 * gives the shader a local matrix prepared in the shared GradientConstants.tempMatrix from the
 * stored float array, so each cache miss creates a new Shader.
 */
package app.graphics;

import android.graphics.Matrix;

import android.graphics.Shader;

import app.function.Producer;

import java.util.ArrayList;

import java.util.List;

public final class LinearGradientShaderSupplier implements Producer {
    public final List colorStops;
    public final List colors;
    public final long end;
    public final float[] matrix;
    public final long start;
    public final int tileMode;

    public LinearGradientShaderSupplier(long start, long end, ArrayList colors, ArrayList colorStops, int tileMode, float[] matrix) {
        this.start = start;
        this.end = end;
        this.colors = colors;
        this.colorStops = colorStops;
        this.tileMode = tileMode;
        this.matrix = matrix;
    }

    @Override // app.function.Producer
    public final Object invoke() {
        Shader shader = androidx.compose.ui.graphics.a.h(this.tileMode, this.start, this.end, this.colors, this.colorStops);
        Matrix localMatrix = GradientConstants.tempMatrix;
        androidx.compose.ui.graphics.a.y(localMatrix, this.matrix);
        shader.setLocalMatrix(localMatrix);
        return shader;
    }
}
