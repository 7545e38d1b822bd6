/*
 * Renders a composable body in one of two ways, chosen by kind. Kind 0 emits a layout node and
 * invokes content inside it. The node's modifier joins one built from
 * ScaffoldDefaults.TopBarHeight and FabSpacing with the caller's modifier. Any other kind reads
 * the button style from ThemeLocals.styles and provides it around a new kind-0 instance that holds
 * the same modifier and content. Both kinds may skip first, and invoke only unboxes its two
 * arguments and forwards them to renderContent.
 */
package ui.scaffold;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import s0.s1_2;

public final class ScaffoldContentLambda extends Lambda implements Function2 {
    /**
     * Selects the branch in renderContent: 0 emits the node, and every other value wraps a kind-0
     * instance in the theme's button style.
     */
    public final int kind;
    public final Z.X_2 modifier;
    public final Function3 content;

    public ScaffoldContentLambda(Z.X_2 modifier, Function3 content, int kind) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
    }

    public final void renderContent(s0.o_2 composer, int i) {
        int kind = this.kind;
        Z.X_2 modifier = this.modifier;
        Function3 content = this.content;
        switch (kind) {
            case 0:
                // When the low two bits of i equal 2 and the composer's A() returns true, P() is
                // called and the body is left out entirely.
                if ((i & 3) == 2) {
                    s0.s_2 composerImpl = (s0.s_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                        return;
                    }
                }
                E0.q_2 padded = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d_2.a(E0.n_2.b, ScaffoldDefaults.TopBarHeight, ScaffoldDefaults.FabSpacing), modifier);
                Z.e0_2 rowPolicy = Z.c0_2.a(Z.n_2.e, E0.b_2.h0, composer, 54);
                s0.s_2 composerImpl = (s0.s_2) composer;
                int compoundKey = composerImpl.P;
                s0.w0_2 locals = composerImpl.n();
                E0.q_2 materialized = D.r_2.B0(composer, padded);
                b1.l_2.M.getClass();
                b1.j_2 factory = b1.k_2.b;
                // The composer's a field must be an s0.f_2. Otherwise N5.Y_2.S() runs and throwing
                // null raises a NullPointerException before any node is started.
                if (!(composerImpl.a instanceof s0.f_2)) {
                    N5.Y_2.S();
                    throw null;
                }
                // Z() opens the node and r(true) at the end closes it, so the two must stay
                // paired. In between, the node is created through factory when O is set and reused
                // through i0() otherwise.
                composerImpl.Z();
                if (composerImpl.O) {
                    composerImpl.m(factory);
                } else {
                    composerImpl.i0();
                }
                // The row policy, the current locals and later the materialized modifier are
                // written into the node through the setters held in b1.k_2.
                G7.m_2.d1(composer, rowPolicy, b1.k_2.e);
                G7.m_2.d1(composer, locals, b1.k_2.d);
                b1.i_2 setCompoundKey = b1.k_2.f;
                // The compound key is written only when O is set or when w_2.l reports that the
                // stored K() value and the key do not match.
                if (composerImpl.O || !io.ktor.utils.io.w_2.l(composerImpl.K(), compoundKey)) {
                    A.d_2.s(compoundKey, composerImpl, compoundKey, setCompoundKey);
                }
                G7.m_2.d1(composer, materialized, b1.k_2.c);
                // Content runs inside the open node with Z.g0_2.a as its scope and 6 as its int
                // argument.
                content.invoke(Z.g0_2.a, composer, 6);
                composerImpl.r(true);
                return;
            default:
                if ((i & 3) == 2) {
                    s0.s_2 skipComposer = (s0.s_2) composer;
                    if (skipComposer.A()) {
                        skipComposer.P();
                        return;
                    }
                }
                s1_2 styles = ThemeLocals.styles;
                // The wrapped instance is built with kind 0, so the styled branch always renders
                // through case 0 and never reaches this default branch again.
                StyleProvider.provide(((ThemeStyles) ((s0.s_2) composer).l(styles)).buttonStyle, A0.c_2.c(-630330208, new ScaffoldContentLambda(modifier, content, 0), composer), composer, 48);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Both arms make the same call, and the real branch on kind happens inside
                // renderContent.
                renderContent((s0.o_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderContent((s0.o_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
