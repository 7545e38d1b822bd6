/*
 * Two-argument callback that passes the stored modifier, transform, label, enabled flag, producer
 * and mode, together with the composer it receives, to S8.a.c, and returns y_2.a. The second
 * argument is unboxed but its value is not used; only the stored flags feed the call.
 */
package render;

import E0.q_2;

import Q0.b_2;

import l7.y_2;

import s0.o_2;
import s0.t_2;

import app.function.e_2;

public final class RenderLambda implements e_2 {
    public final q_2 modifier;
    public final b_2 transform;
    public final String label;
    public final boolean enabled;
    public final z7.a producer;
    public final int flags;
    public final int mode;

    public RenderLambda(q_2 modifier, b_2 transform, String label, boolean enabled, z7.a producer, int flags, int mode) {
        this.modifier = modifier;
        this.transform = transform;
        this.label = label;
        this.enabled = enabled;
        this.producer = producer;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        q_2 modifier = this.modifier;
        b_2 transform = this.transform;
        String label = this.label;
        boolean enabled = this.enabled;
        z7.a producer = this.producer;
        int mode = this.mode;
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        // flags is OR-ed with 1 before t_2.p, so bit 0 is always set; for example, flags 6 becomes
        // 7.
        S8.a.c(modifier, transform, label, enabled, producer, composer, t_2.p(this.flags | 1), mode);
        return y_2.a;
    }
}
