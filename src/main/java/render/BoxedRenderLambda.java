/*
 * Two-argument callback that draws through N_2.a with the stored transform and label. The tint is
 * I3.a.d when enabled and L0.v_2.d otherwise. j takes the composer and a change mask and returns
 * y_2.a.
 */
package render;

import L0.v_2;

import Q0.b_2;

import l7.y_2;

import p0.N_2;

import s0.o_2;
import s0.s_2;

import app.function.e_2;

public final class BoxedRenderLambda implements e_2 {
    public final b_2 transform;
    public final String label;
    public final boolean enabled;

    public BoxedRenderLambda(b_2 transform, String label, boolean enabled) {
        this.transform = transform;
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        b_2 transform = this.transform;
        String label = this.label;
        boolean enabled = this.enabled;
        o_2 composer = (o_2) obj;
        int changed = ((Number) obj2).intValue();
        // Drawing is skipped, and P() called instead, only when the low two bits of changed equal
        // 2 and A() on the composer is true. Any other mask, such as 0 or 3, draws.
        if ((changed & 3) != 2 || !((s_2) composer).A()) {
            long tint = enabled ? I3.a.d : v_2.d;
            N_2.a(transform, label, null, tint, composer, 0, 4);
        } else {
            ((s_2) composer).P();
        }
        return y_2.a;
    }
}
