/*
 * Holds a font face's index and weight; the family, name and weight arguments are each passed to
 * w_2.u together with their names.
 */
package font;

import io.ktor.utils.io.w_2;

import o1.H_2;

public final class FontFace {
    public final int index;
    public final H_2 weight;

    public FontFace(String family, String name, int index, H_2 weight, FontSourceType fontSourceType) {
        w_2.u(family, "family");
        w_2.u(name, "name");
        w_2.u(weight, "weight");
        this.index = index;
        this.weight = weight;
    }
}
