/*
 * Helpers for 4x4 matrices stored as 16-float arrays: copying, combining, translating, measuring
 * scale and loading a 3x3 matrix. preConcat copies into the static IDENTITY_MATRIX array, combines
 * it through MatrixOps.multiply and copies it back, so that array holds shared state across calls.
 * scale relies on DIAGONAL_UNIT_POINT, whose distance from the origin is 1.
 */
package app.graphics.matrix;

import offsets.ValueOps;

import app.player.ui.PackedColor;

import graphics.MatrixOps;

import io.ktor.utils.io.w_2;

import util.Helpers;

public abstract class MatrixUtils {
    /**
     * Packs (1/√2, 1/√2), about (0.7071, 0.7071); sqrt(0.5 + 0.5) = 1, so this point lies at unit
     * length along the diagonal.
     */
    public static final long DIAGONAL_UNIT_POINT;
    public static final float[] IDENTITY_MATRIX;
    public static final float[] IDENTITY_MATRIX_B;
    public static final float[] IDENTITY_MATRIX_C;

    static {
        // Each array has 1 at indices 0, 5, 10 and 15 and 0 elsewhere; the three are separate
        // instances, so a write into one leaves the other two as they are.
        IDENTITY_MATRIX = new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
        IDENTITY_MATRIX_B = new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
        IDENTITY_MATRIX_C = new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
        DIAGONAL_UNIT_POINT = ValueOps.packFloats(1 / (float)Math.sqrt(2.0), 1 / (float)Math.sqrt(2.0));
    }

    public static final void fastSetFrom(float[] objectArray, float[] objectArray2) {
        w_2.u(objectArray, "$this$fastSetFrom");
        w_2.u(objectArray2, "other");
        // Copies other.length values from index 0; this must be at least that long, or
        // System.arraycopy throws an IndexOutOfBoundsException.
        System.arraycopy(objectArray2, 0, objectArray, 0, objectArray2.length);
    }

    // Length of the mapped unit diagonal, rounded to three decimals.
    public static final float scale(float[] objectArray) {
        w_2.u(objectArray, "$this$scale");
        long l = MatrixOps.map(0L, objectArray);
        long l2 = MatrixOps.map(DIAGONAL_UNIT_POINT, objectArray);
        // Example: a matrix that doubles both axes maps the diagonal point to about (1.4142,
        // 1.4142), a distance of 2.0, so 2000 rounds to 2000 and the result is 2.0; a distance of
        // 1.41421 gives 1414 and then 1.414.
        return Helpers.roundToInt((float)Math.hypot(PackedColor.x(l2) - PackedColor.x(l), PackedColor.y(l2) - PackedColor.y(l)) * 1000) / 1000.0f;
    }

    public static final void preConcat(float[] objectArray, float[] objectArray2) {
        w_2.u(objectArray, "$this$preConcat");
        w_2.u(objectArray2, "other");
        boolean bl = androidx.compose.ui.graphics.a.t(objectArray2);
        // When the check on other passes, this is left unchanged; when it passes on this instead,
        // other is copied over this whole.
        if (bl) {
            return;
        }
        bl = androidx.compose.ui.graphics.a.t(objectArray);
        if (bl) {
            MatrixUtils.fastSetFrom(objectArray, objectArray2);
            return;
        }
        float[] fArray = IDENTITY_MATRIX;
        MatrixUtils.fastSetFrom(fArray, objectArray2);
        MatrixOps.multiply(fArray, objectArray);
        MatrixUtils.fastSetFrom(objectArray, fArray);
    }

    public static final void preTranslate(float[] objectArray, float f, float f2) {
        w_2.u(objectArray, "$this$preTranslate");
        MatrixOps.translate(f, f2, 0.0f, objectArray);
    }

    // Copies a row-major 3x3 matrix into the 4x4 layout.
    public static final void setValues(float[] objectArray, float[] objectArray2) {
        w_2.u(objectArray, "$this$setValues");
        w_2.u(objectArray2, "values");
        objectArray[0] = objectArray2[0];
        objectArray[4] = objectArray2[1];
        // Row and column 2 of the 3x3 input land in row and column 3 here; indices 2, 6, 8 to 11
        // and 14 are not written and keep whatever values they held.
        objectArray[12] = objectArray2[2];
        objectArray[1] = objectArray2[3];
        objectArray[5] = objectArray2[4];
        objectArray[13] = objectArray2[5];
        objectArray[3] = objectArray2[6];
        objectArray[7] = objectArray2[7];
        objectArray[15] = objectArray2[8];
    }
}
