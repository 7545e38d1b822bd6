// Stand-in under a scrambled name used by the app's files: hands each call on to Compose
// Multiplatform's graphics functions.
package androidx.compose.ui.graphics;

public final class a {
    private a() {
    }

    /** Color(argb): the packed colour of a 32-bit ARGB value. */
    public static long e(long argb) {
        return ColorKt.Color(argb);
    }

    /** Path(): an empty path (the cropper's shapes hold it as graphics.Path). */
    public static graphics.Path j() {
        return new graphics.Path();
    }
}
