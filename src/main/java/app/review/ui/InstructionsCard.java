/*
 * Renders an instructions card through the U3.c_2 interface. Method a keeps one remembered l0_2
 * value and one content lambda in the composer's slots and hands the lambda to E.f_2.m with fixed
 * padding values. Method f supplies a U3.h_2 whose text is "Instructions", and getKey derives the
 * key from the card itself through K0.c_2.e1.
 */
package app.review.ui;

import D.r_2;

import Z.Y_2;

import app.recipe.DetailState;
import app.screens.ActionHandler;
import app.ui.content.DispatchLambda;

import io.ktor.utils.io.w_2;

import kotlin.jvm.functions.Function1;

import o0.v_2;

import s0.B0_2;
import s0.l0_2;
import s0.s_2;
import s0.u1_2;

public final class InstructionsCard implements U3.c_2 {
    public final DetailState detailState;

    public InstructionsCard(DetailState detailState) {
        w_2.u(detailState, "detailState");
        this.detailState = detailState;
    }

    @Override
    public final void a(s0.o_2 composer, int changed) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.X(1925911766);
        // If changed has no bits in mask 6, they are filled from i(this): 4 when true, 2 when
        // false. The body is skipped only when the low two bits come out as 2 and A() is true. For
        // example, changed 0 with i(this) false gives 2, so P() runs whenever A() holds.
        if ((((changed & 6) == 0 ? (composerImpl.i(this) ? 4 : 2) | changed : changed) & 3) != 2 || !composerImpl.A()) {
            composerImpl.V(374804369);
            Object remembered = composerImpl.K();
            v_2 empty = s0.n_2.X;
            // K() returns the stored slot value. The state is created only while the slot still
            // holds the empty sentinel, so later calls reuse the same instance.
            if (remembered == empty) {
                remembered = r_2.C0(2, u1_2.a);
                composerImpl.f0(remembered);
            }
            l0_2 state = (l0_2) remembered;
            composerImpl.r(false);
            float horizontalPadding = 16;
            composerImpl.V(374814924);
            boolean changedInstance = composerImpl.i(this);
            Object listContent = composerImpl.K();
            // The lambda is rebuilt when i(this) is true or the slot is empty, so it always
            // captures this card together with the remembered state.
            if (changedInstance || listContent == empty) {
                listContent = new ActionHandler(this, 5, state);
                composerImpl.f0(listContent);
            }
            Function1 content = (Function1) listContent;
            composerImpl.r(false);
            // Y_2 receives 16, 12, 16, 12, and the ints 390 and 250 are passed through unchanged.
            E.f_2.m(androidx.compose.foundation.layout.d_2.c(E0.n_2.b, 1.0f), null, new Y_2(horizontalPadding, (float) 12, horizontalPadding, (float) 12), false, null, null, null, false, content, composerImpl, 390, 250);
        } else {
            composerImpl.P();
        }
        B0_2 scope = composerImpl.t();
        if (scope != null) {
            // t() may return null. Only a non-null scope gets a DispatchLambda holding changed and
            // this card.
            scope.d = new DispatchLambda(changed, 7, this);
        }
    }

    @Override
    public String getKey() {
        return K0.c_2.e1(this);
    }

    @Override
    public final U3.h_2 f(s0.o_2 composer) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.V(-117275347);
        U3.h_2 options = new U3.h_2((short) 1, "Instructions", null);
        composerImpl.r(false);
        return options;
    }
}
