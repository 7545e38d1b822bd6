// Stand-in under a scrambled name used by the app's Java files: foundation-layout's padding
// modifiers, PaddingValues and Spacer (Java cannot call the real padding functions, whose names are mangled).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import stubs.UnitsKt;

public final class a {
    private a() {
    }

    /** Spacer(modifier). */
    public static void e(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** PaddingValues(horizontal dp, vertical dp); a set mask bit leaves that one at 0. */
    public static Z.Y_2 b(float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0.0F : horizontal;
        float v = (mask & 2) != 0 ? 0.0F : vertical;
        return new Z.Y_2(h, v, h, v);
    }

    /** padding(paddingValues). */
    public static Modifier n(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    /** height(IntrinsicSize.Min). */
    public static Modifier k(Modifier modifier) {
        return IntrinsicKt.height(modifier, IntrinsicSize.Min);
    }

    /** padding(all dp). */
    public static Modifier o(Modifier modifier, float all) {
        return PaddingKt.padding(modifier, UnitsKt.paddingValues(all, all, all, all));
    }

    /** padding(horizontal dp, vertical dp). */
    public static Modifier p(Modifier modifier, float horizontal, float vertical) {
        return PaddingKt.padding(modifier, UnitsKt.paddingValues(horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal dp, vertical dp) with its defaults: mask bit 0 horizontal, bit 1 vertical (0 dp). */
    public static Modifier q(Modifier modifier, float horizontal, float vertical, int mask) {
        return p(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom dp) with its defaults: mask bits 0-3 leave a side at 0 dp. */
    public static Modifier s(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.padding(modifier, UnitsKt.paddingValues((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }
}
