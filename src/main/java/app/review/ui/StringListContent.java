/*
 * invoke passes every call to renderItems, which reads the inner string list at the given index
 * and emits one row node with one nested node per string. Each nested node's modifier takes a
 * fraction that depends on the shared l0_2 itemCount and the string's position. variant selects
 * between two branches that differ only in the integer keys given to V.
 */
package app.review.ui;

import D.r_2;

import N5.Y_2;

import Z.c0_2;
import Z.e0_2;
import Z.f0_2;
import Z.g0_2;

import app.ui.palette.ThemeColors;

import io.ktor.utils.io.w_2;

import j1.M_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import p0.N_2;
import p0.P1_2;
import p0.S1_2;
import p0.T1_2;

import s0.l0_2;
import s0.s_2;
import s0.w0_2;

// Lazy-list item content: renders the string group at the given index as a row of icon and text cells.
public final class StringListContent extends Lambda implements Function4 {
    /**
     * Any value other than 0 takes the default branch, both in renderItems and in invoke.
     */
    public final int variant;
    public final List items;
    /**
     * Read through getValue for every cell, so the value current at render time sets the
     * fractions. The value must be a Number.
     */
    public final l0_2 itemCount;

    public StringListContent(ArrayList items, l0_2 itemCount, int variant) {
        super(4);
        this.variant = variant;
        this.items = items;
        this.itemCount = itemCount;
    }

    /**
     * flags is invoke's changed value. The bits in mask 6 are filled from g(items) and those in
     * mask 48 from e(index) when the caller left them zero.
     */
    public final void renderItems(a0.c_2 items, int index, s0.o_2 composer, int flags) {
        g0_2 rowScope = g0_2.a;
        E0.h_2 alignment = E0.b_2.g0;
        E0.n_2 composeModifier = E0.n_2.b;
        switch (this.variant) {
            case 0: {
                // Each pair is computed only when zero: true gives 4 (or 32), false gives 2 (or
                // 16).
                if ((flags & 6) == 0) {
                    flags |= ((s_2) composer).g(items) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((s_2) composer).e(index) ? 32 : 16;
                }
                // Mask 147 keeps bits 0, 1, 4 and 7, and drawing is skipped only when these equal
                // 146 and A() is true. For example, flags 128 with g and e false becomes 146, so
                // P() runs. With g true it becomes 148, which masks to 144, so the row is drawn.
                if ((flags & 147) != 146 || !((s_2) composer).A()) {
                    // items is the ArrayList given to the constructor. An out-of-range index
                    // throws IndexOutOfBoundsException, and an element that is not a List throws
                    // ClassCastException.
                    List<String> list = (List) this.items.get(index);
                    s_2 composerImpl = (s_2) composer;
                    // Openings nest as V, Z, V, then one Z per string. Closings run in reverse:
                    // r(true) per string, then r(false), r(true), r(false). Adding or dropping one
                    // call breaks this pairing.
                    composerImpl.V(162766815);
                    E0.q_2 rowModifier = androidx.compose.foundation.layout.a.q(composeModifier, 0.0f, 2, 1);
                    e0_2 rowPolicy = c0_2.a(Z.n_2.g(4), alignment, composerImpl, 6);
                    // The row and each cell follow the same sequence. First capture P as a hash,
                    // read n() and build the modifier through r_2.B0. Then, after Z(), apply the
                    // policy, locals, hash and modifier through G7.m_2.d1 under b1.k_2 keys e, d,
                    // f and c.
                    int rowHash = composerImpl.P;
                    w0_2 rowLocals = composerImpl.n();
                    E0.q_2 rowMaterialized = r_2.B0(composerImpl, rowModifier);
                    b1.l_2.M.getClass();
                    b1.j_2 rowFactory = b1.k_2.b;
                    // If Y_2.S() returns, throw null raises a NullPointerException, so nothing
                    // below runs unless a is an s0.f_2.
                    if (!(composerImpl.a instanceof s0.f_2)) {
                        Y_2.S();
                        throw null;
                    }
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.m(rowFactory);
                    } else {
                        composerImpl.i0();
                    }
                    G7.m_2.d1(composerImpl, rowPolicy, b1.k_2.e);
                    G7.m_2.d1(composerImpl, rowLocals, b1.k_2.d);
                    b1.i_2 rowSetHash = b1.k_2.f;
                    // The hash is written again only when O is set or when the slot value from K()
                    // differs from the captured hash.
                    if (composerImpl.O || !w_2.l(composerImpl.K(), Integer.valueOf(rowHash))) {
                        A.d_2.s(rowHash, composerImpl, rowHash, rowSetHash);
                    }
                    G7.m_2.d1(composerImpl, rowMaterialized, b1.k_2.c);
                    composerImpl.V(1798636730);
                    int position = 0;
                    // An empty inner list still opens and closes the row and the loop group; no
                    // cells are emitted.
                    for (String text : list) {
                        int next = position + 1;
                        // The fraction is 1 / (itemCount − position), with the subtraction done in
                        // int and then cast. With itemCount 3 the cells get 1/3, 1/2 and 1, each a
                        // share of what remains. itemCount must stay above position; when they are
                        // equal, the float division gives Infinity.
                        E0.q_2 cellModifier = androidx.compose.foundation.layout.d_2.d(composeModifier, 1.0f / ((float) (((Number) this.itemCount.getValue()).intValue() - position)));
                        e0_2 cellPolicy = c0_2.a(Z.n_2.a, alignment, composerImpl, 0);
                        int cellHash = composerImpl.P;
                        w0_2 cellLocals = composerImpl.n();
                        E0.q_2 cellMaterialized = r_2.B0(composerImpl, cellModifier);
                        b1.l_2.M.getClass();
                        b1.j_2 cellFactory = b1.k_2.b;
                        if (!(composerImpl.a instanceof s0.f_2)) {
                            Y_2.S();
                            throw null;
                        }
                        composerImpl.Z();
                        if (composerImpl.O) {
                            composerImpl.m(cellFactory);
                        } else {
                            composerImpl.i0();
                        }
                        G7.m_2.d1(composerImpl, cellPolicy, b1.k_2.e);
                        G7.m_2.d1(composerImpl, cellLocals, b1.k_2.d);
                        b1.i_2 cellSetHash = b1.k_2.f;
                        if (composerImpl.O || !w_2.l(composerImpl.K(), Integer.valueOf(cellHash))) {
                            A.d_2.s(cellHash, composerImpl, cellHash, cellSetHash);
                        }
                        G7.m_2.d1(composerImpl, cellMaterialized, b1.k_2.c);
                        Q0.b_2 icon = T8.p_2.b(r_2.l0(), composerImpl, 0);
                        long tint = ThemeColors.swatchTwo;
                        // The icon gets 16 and ThemeColors.swatchTwo. After it, a.e adds an
                        // element built from 8, before the text.
                        N_2.a(icon, null, androidx.compose.foundation.layout.d_2.h(composeModifier, 16), tint, composerImpl, 432, 0);
                        androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.k(composeModifier, 8), composerImpl);
                        M_2 baseStyle = ((S1_2) composerImpl.l(T1_2.a)).k;
                        // Built from field k of composer.l(T1_2.a) together with Y_2.M(12).
                        M_2 textStyle = M_2.a(0, 16777213, 0L, Y_2.M(12), 0L, 0L, null, baseStyle, null, null, null, null, null);
                        // The text's modifier comes from the row scope g0_2.a with 1.0f, not from
                        // a scope tied to the cell.
                        P1_2.b(text, f0_2.a(rowScope, composeModifier, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65532);
                        // Closes the cell node opened by Z(), once per string.
                        composerImpl.r(true);
                        position = next;
                    }
                    composerImpl.r(false);
                    composerImpl.r(true);
                    composerImpl.r(false);
                    return;
                }
                // Skip path, taken when the test above holds: items is never read.
                s_2 skippingComposer = (s_2) composer;
                skippingComposer.P();
                return;
            }
            // Identical to case 0 except for V keys 164400639 and 1798689434. An edit to one
            // branch must be repeated in the other to keep the variants alike.
            default: {
                if ((flags & 6) == 0) {
                    flags |= ((s_2) composer).g(items) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((s_2) composer).e(index) ? 32 : 16;
                }
                if ((flags & 147) != 146 || !((s_2) composer).A()) {
                    List<String> list = (List) this.items.get(index);
                    s_2 composerImpl = (s_2) composer;
                    composerImpl.V(164400639);
                    E0.q_2 rowModifier = androidx.compose.foundation.layout.a.q(composeModifier, 0.0f, 2, 1);
                    e0_2 rowPolicy = c0_2.a(Z.n_2.g(4), alignment, composerImpl, 6);
                    int rowHash = composerImpl.P;
                    w0_2 rowLocals = composerImpl.n();
                    E0.q_2 rowMaterialized = r_2.B0(composerImpl, rowModifier);
                    b1.l_2.M.getClass();
                    b1.j_2 rowFactory = b1.k_2.b;
                    if (!(composerImpl.a instanceof s0.f_2)) {
                        Y_2.S();
                        throw null;
                    }
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.m(rowFactory);
                    } else {
                        composerImpl.i0();
                    }
                    G7.m_2.d1(composerImpl, rowPolicy, b1.k_2.e);
                    G7.m_2.d1(composerImpl, rowLocals, b1.k_2.d);
                    b1.i_2 rowSetHash = b1.k_2.f;
                    if (composerImpl.O || !w_2.l(composerImpl.K(), Integer.valueOf(rowHash))) {
                        A.d_2.s(rowHash, composerImpl, rowHash, rowSetHash);
                    }
                    G7.m_2.d1(composerImpl, rowMaterialized, b1.k_2.c);
                    composerImpl.V(1798689434);
                    int position = 0;
                    for (String text : list) {
                        int next = position + 1;
                        // Same fraction as case 0: with itemCount 2, two strings get 1/2 and then
                        // 1.
                        E0.q_2 cellModifier = androidx.compose.foundation.layout.d_2.d(composeModifier, 1.0f / ((float) (((Number) this.itemCount.getValue()).intValue() - position)));
                        e0_2 cellPolicy = c0_2.a(Z.n_2.a, alignment, composerImpl, 0);
                        int cellHash = composerImpl.P;
                        w0_2 cellLocals = composerImpl.n();
                        E0.q_2 cellMaterialized = r_2.B0(composerImpl, cellModifier);
                        b1.l_2.M.getClass();
                        b1.j_2 cellFactory = b1.k_2.b;
                        if (!(composerImpl.a instanceof s0.f_2)) {
                            Y_2.S();
                            throw null;
                        }
                        composerImpl.Z();
                        if (composerImpl.O) {
                            composerImpl.m(cellFactory);
                        } else {
                            composerImpl.i0();
                        }
                        G7.m_2.d1(composerImpl, cellPolicy, b1.k_2.e);
                        G7.m_2.d1(composerImpl, cellLocals, b1.k_2.d);
                        b1.i_2 cellSetHash = b1.k_2.f;
                        if (composerImpl.O || !w_2.l(composerImpl.K(), Integer.valueOf(cellHash))) {
                            A.d_2.s(cellHash, composerImpl, cellHash, cellSetHash);
                        }
                        G7.m_2.d1(composerImpl, cellMaterialized, b1.k_2.c);
                        Q0.b_2 icon = T8.p_2.b(r_2.l0(), composerImpl, 0);
                        long tint = ThemeColors.swatchTwo;
                        N_2.a(icon, null, androidx.compose.foundation.layout.d_2.h(composeModifier, 16), tint, composerImpl, 432, 0);
                        androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.k(composeModifier, 8), composerImpl);
                        M_2 baseStyle = ((S1_2) composerImpl.l(T1_2.a)).k;
                        M_2 textStyle = M_2.a(0, 16777213, 0L, Y_2.M(12), 0L, 0L, null, baseStyle, null, null, null, null, null);
                        P1_2.b(text, f0_2.a(rowScope, composeModifier, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65532);
                        composerImpl.r(true);
                        position = next;
                    }
                    composerImpl.r(false);
                    composerImpl.r(true);
                    composerImpl.r(false);
                    return;
                }
                s_2 skippingComposer = (s_2) composer;
                skippingComposer.P();
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        // Both cases make the same call, so the variant matters only inside renderItems.
        switch (this.variant) {
            case 0:
                renderItems((a0.c_2) scope, ((Number) index).intValue(), (s0.o_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                renderItems((a0.c_2) scope, ((Number) index).intValue(), (s0.o_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }
}
