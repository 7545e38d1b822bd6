/*
 * Modifier element that builds a ScaffoldNode from the source, the clip flag and the elevation,
 * plus a kind-1 ScaffoldMeasurePolicyCallback bound to this element. equals and hashCode both use
 * clipContent, elevation and color, so two elements with the same three values compare equal and
 * hash alike.
 */
package ui.scaffold;

import U.m0;
import Y.i_2;
import b1.n_2;

public final class ScaffoldModifier implements m0 {
    public final boolean clipContent;

    public final float elevation;

    public final long color;

    public ScaffoldModifier(boolean clipContent, float elevation, long color) {
        this.clipContent = clipContent;
        this.elevation = elevation;
        this.color = color;
    }

    @Override
    public final n_2 a(i_2 source) {
        // The callback is given this element itself. Color is not passed to ScaffoldNode as an
        // argument and travels only through the callback.
        ScaffoldMeasurePolicyCallback scaffoldMeasurePolicyCallback = new ScaffoldMeasurePolicyCallback(1, this);
        return new ScaffoldNode(source, this.clipContent, this.elevation, scaffoldMeasurePolicyCallback, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaffoldModifier)) {
            return false;
        }
        ScaffoldModifier scaffoldModifier = (ScaffoldModifier) obj;
        if (this.clipContent != scaffoldModifier.clipContent) {
            return false;
        }
        // Elevation is compared through w1.e_2.a and color through L0.v_2.c, rather than with
        // plain ==.
        if (!w1.e_2.a(this.elevation, scaffoldModifier.elevation)) {
            return false;
        }
        if (!io.ktor.utils.io.w_2.l(null, null)) {
            return false;
        }
        if (L0.v_2.c(this.color, scaffoldModifier.color)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.clipContent);
        // Elevation is folded into the running hash through A.d_2.e, starting from the boolean
        // hash times 31, with 961. The color's Long hash is then added.
        int e = A.d_2.e(this.elevation, hashCode * 31, 961);
        int i = L0.v_2.j;
        return Long.hashCode(this.color) + e;
    }
}
