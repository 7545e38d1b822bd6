// Stand-in under an invented name used by the app's Java files (the suspend steps' resumption, the
// cropper's turn): a failed Result's rethrow and a Float's rounding, handed on to kotlin.ResultKt and
// kotlin.math.MathKt.
package app.logging;

public final class ResultsKt {
    private ResultsKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
