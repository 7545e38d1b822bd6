/*
 * Stores the arguments for one of three composable calls and makes that call when invoked, with
 * kind choosing the callee. Kind 0 forwards to Y6.k_2.c with a ButtonStyle and a ButtonPalette,
 * kind 1 forwards to G7.m_2.b, and any other kind forwards to E.f_2.a with N5 types and
 * function-typed slots. Fields are stored untyped and cast back inside render, so each kind needs
 * the matching runtime types or a ClassCastException follows. Every branch passes s0.t_2.p(flags |
 * 1) and changed as its last two arguments.
 */
package ui.scaffold;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ScaffoldWrapperLambda extends Lambda implements Function2 {
    /**
     * Chooses the callee in render: 0, 1, or any other value for the E.f_2.a call.
     */
    public final int kind;
    public final Object target;
    public final E0.q_2 modifier;
    public final Object content;

    public final Object options;
    public final Function scope;
    public final int flags;
    public final int changed;
    public final Object colors;
    public final Object border;

    public final boolean enabled;

    public final Object shape;

    public final Object elevation;

    public ScaffoldWrapperLambda(Object target, E0.q_2 modifier, boolean enabled, Object colors, Object elevation, Object shape, Object border, Object content, Object options, Function scope, int flags, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.modifier = modifier;
        this.enabled = enabled;
        this.options = colors;
        this.colors = elevation;
        this.shape = shape;
        this.elevation = border;
        this.border = content;
        this.content = options;
        this.scope = scope;
        this.flags = flags;
        this.changed = changed;
    }


    /**
     * Typed constructor that always sets kind to 1. It stores each argument in the field of the
     * same name, which is exactly what case 1 of render casts back.
     */
    public ScaffoldWrapperLambda(Function0 onClick, E0.q_2 modifier, boolean enabled, L0.b0_2 shape, p0.o_2 colors, p0.s_2 border, U.z_2 elevation, Z.X_2 content, Y.j_2 options, Function3 scope, int flags, int changed) {
        super(2);
        this.kind = 1;
        this.target = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.elevation = elevation;
        this.content = content;
        this.options = options;
        this.scope = scope;
        this.flags = flags;
        this.changed = changed;
    }

    public final void render(s0.o_2 composer, int i) {
        int kind = this.kind;
        int flags = this.flags;
        Function scope = this.scope;
        Object content = this.content;
        Object border = this.border;
        Object elevation = this.elevation;
        Object shape = this.shape;
        Object colors = this.colors;
        Object options = this.options;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 casts colors to ButtonStyle and border to ButtonPalette, so whatever
                // constructor builds a kind-0 instance must store those types there.
                Y6.k_2.c((Function0) target, this.modifier, this.enabled, (Y.j_2) options, (ButtonStyle) colors, (L0.b0_2) shape, (U.z_2) elevation, (ButtonPalette) border, (Z.X_2) content, (Function3) scope, composer, s0.t_2.p(flags | 1), this.changed);
                return;
            case 1:
                G7.m_2.b((Function0) target, this.modifier, this.enabled, (L0.b0_2) shape, (p0.o_2) colors, (p0.s_2) border, (U.z_2) elevation, (Z.X_2) content, (Y.j_2) options, (Function3) scope, composer, s0.t_2.p(flags | 1), this.changed);
                return;
        }
        // Reached by every kind other than 0 and 1. target must be an N5.T_2, options an N5.S_2,
        // and shape, elevation and scope must be Function1 values.
        N5.T_2 receiver = ((N5.T_2) target);

        E0.q_2 modifier = this.modifier;
        boolean enabled = this.enabled;
        N5.S_2 options1 = ((N5.S_2) options);
        Object item = this.colors;
        A.d_2.w(item);
        E.f_2.a(receiver, modifier, enabled, options1, (Function1) shape, (Function1) elevation, ((N5.b_2) border), ((N5.a) content), (Function1) scope, composer, s0.t_2.p(flags | 1), this.changed);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        // All three arms make the same render call, and the switch on kind that matters is the one
        // inside render.
        switch (i) {
            case 0:
                render((s0.o_2) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                render((s0.o_2) obj, ((Number) obj2).intValue());
                return unit;
        }
        render((s0.o_2) obj, ((Number) obj2).intValue());
        return unit;
    }
}
