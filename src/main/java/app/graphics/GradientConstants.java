/*
 * Shared constants: the float 0.5 and one Matrix reused by both gradient shader suppliers.
 */
package app.graphics;

import android.graphics.Matrix;

public abstract class GradientConstants {
    public static final float HALF;
    public static final Matrix tempMatrix = new Matrix();

    static {
        HALF = 0.5f;
    }
}
