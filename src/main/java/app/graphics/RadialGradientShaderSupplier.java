/*
 * Deferred builder for a radial gradient Shader, run by ShaderCache only on a cache miss. invoke
 * passes the colours and stops to helper calls and takes a count from the colours. It passes that
 * count, with the colours and stops, to the helpers that produce RadialGradient's colour, position
 * and tile-mode arguments. Finally it applies the stored float-array transform through the shared
 * GradientConstants.tempMatrix as the shader's local matrix.
 */
package app.graphics;

import android.graphics.Matrix;

import android.graphics.RadialGradient;

import android.graphics.Shader;

import app.function.Producer;

import app.player.ui.PackedColor;

import java.util.ArrayList;

import java.util.List;

public final class RadialGradientShaderSupplier implements Producer {
    public final long center;
    public final List colorStops;
    public final List colors;
    public final float[] matrix;
    public final float radius;
    public final int tileMode;

    public RadialGradientShaderSupplier(long center, float radius, ArrayList colors, ArrayList colorStops, int tileMode, float[] matrix) {
        this.center = center;
        this.radius = radius;
        this.colors = colors;
        this.colorStops = colorStops;
        this.tileMode = tileMode;
        this.matrix = matrix;
    }

    @Override // app.function.Producer
    public final Object invoke() {
        androidx.compose.ui.graphics.a.K(this.colors, this.colorStops);
        int count = androidx.compose.ui.graphics.a.q(this.colors);
        long center = this.center;
        // RadialGradient rejects a radius that is not positive with IllegalArgumentException, so
        // coincident start and end points from GradientShaders fail here.
        Shader shader = new RadialGradient(PackedColor.unpackX(center), PackedColor.unpackY(center), this.radius,
                androidx.compose.ui.graphics.a.w(count, this.colors),
                androidx.compose.ui.graphics.a.x(count, this.colorStops, this.colors),
                androidx.compose.ui.graphics.a.F(this.tileMode));
        Matrix localMatrix = GradientConstants.tempMatrix;
        androidx.compose.ui.graphics.a.y(localMatrix, this.matrix);
        shader.setLocalMatrix(localMatrix);
        return shader;
    }
}
