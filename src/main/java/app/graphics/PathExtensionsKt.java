/*
 * Appends one path to another after transforming it by a float-array matrix, working through the
 * Android Path objects held inside AndroidGraphicsPath.
 */
package app.graphics;

import vector.GraphicsPath;

import vector.AndroidGraphicsPath;

import android.graphics.Matrix;

import io.ktor.utils.io.w_2;

public abstract class PathExtensionsKt {
    public static final Matrix tmpMatrix = new Matrix();

    public static final void addPathWithMatrix(AndroidGraphicsPath $this$addPath, GraphicsPath path, float[] matrix) {
        w_2.u($this$addPath, "$this$addPath");
        w_2.u(path, "path");
        w_2.u(matrix, "matrix");
        if (!(path instanceof AndroidGraphicsPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        AndroidGraphicsPath source = (AndroidGraphicsPath) path;
        Matrix matrix2 = tmpMatrix;
        // Resetting clears whatever a previous call left in the shared tmpMatrix before the float
        // array is applied.
        matrix2.reset();
        androidx.compose.ui.graphics.a.y(matrix2, matrix);
        $this$addPath.internalPath.addPath(source.internalPath, matrix2);
    }
}
