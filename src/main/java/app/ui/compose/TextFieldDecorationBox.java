/*
 * Decoration box that emits two sibling row nodes, one after the other. The first row holds an
 * optional leading box, a box around innerTextField and an optional trailing box. The second row
 * repeats the leading and trailing content around a box holding the placeholder. Every box is
 * built with the same sequence of composer calls, and each V group or opened node is closed by a
 * matching r call. The modifier field is the base for every box, combined with 1.0f for side boxes
 * and 8.0f for middle ones.
 */
package app.ui.compose;

import N5.Y_2;
import Z.c0_2;
import Z.e0_2;
import Z.f0_2;
import Z.g0_2;
import p0.P1_2;
import p0.S1_2;
import p0.T1_2;
import s0.s1_2;
import s0.w0_2;

/**
 * All state is final and set in the constructor. leading and trailing may be null, which leaves
 * out their boxes in both rows.
 */
public final class TextFieldDecorationBox implements z7.f_2 {
    public final z7.e_2 leading;
    public final E0.q_2 modifier;
    public final z7.e_2 trailing;
    public final String placeholder;
    /**
     * text is read only to decide whether the placeholder appears, and color is used only for the
     * placeholder.
     */
    public final String text;
    public final long color;

    public TextFieldDecorationBox(
            z7.e_2 leading,
            E0.q_2 modifier,
            z7.e_2 trailing,
            String placeholder,
            String text,
            long color) {
        this.leading = leading;
        this.modifier = modifier;
        this.trailing = trailing;
        this.placeholder = placeholder;
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object h(Object innerTextFieldArg, Object composerArg, Object changedArg) {
        z7.e_2 innerTextField = (z7.e_2) innerTextFieldArg;
        s0.o_2 composer = (s0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        io.ktor.utils.io.w_2.u(innerTextField, "innerTextField");
        // If the bits of changed valued 2 and 4 are unset, the result of i(innerTextField) adds 4
        // when true and 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= ((s0.s_2) composer).i(innerTextField) ? 4 : 2;
        }
        // The call is skipped only when changed & 19 is 18 and A() is true. For example, 16
        // combined with 2 gives 18 and may skip, while 20 gives 16 and composes.
        if ((changed & 19) == 18) {
            s0.s_2 skippingComposer = (s0.s_2) composer;
            if (skippingComposer.A()) {
                skippingComposer.P();
                return l7.y_2.a;
            }
        }
        // verticalAlignment is reused by both rows. horizontalArrangement is used only by the
        // first row, and the second row uses Z.n_2.a instead.
        E0.h_2 verticalAlignment = E0.b_2.h0;
        Z.g_2 horizontalArrangement = Z.n_2.g;
        E0.n_2 emptyModifier = E0.n_2.b;
        e0_2 rowPolicy = c0_2.a(horizontalArrangement, verticalAlignment, composer, 54);
        s0.s_2 composerImpl = (s0.s_2) composer;
        // For each node, the key hash, local map and modifier are read before Z() starts it. After
        // it starts they are written back in this order: policy, local map, key hash, modifier.
        int rowKeyHash = composerImpl.P;
        w0_2 rowLocalMap = composerImpl.n();
        E0.q_2 rowModifier = D.r_2.B0(composer, emptyModifier);
        b1.l_2.M.getClass();
        b1.j_2 nodeFactory = b1.k_2.b;
        // If composerImpl.a is not an s0.f_2, Y_2.S() is called. If that returns, throw null
        // raises a NullPointerException, so no node is started.
        if (!(composerImpl.a instanceof s0.f_2)) {
            Y_2.S();
            throw null;
        }
        composerImpl.Z();
        // When O is true, a node is made through m with nodeFactory. Otherwise i0 is called
        // instead. Either way the same four setters follow.
        if (composerImpl.O) {
            composerImpl.m(nodeFactory);
        } else {
            composerImpl.i0();
        }
        b1.i_2 setMeasurePolicy = b1.k_2.e;
        G7.m_2.d1(composer, rowPolicy, setMeasurePolicy);
        b1.i_2 setLocalMap = b1.k_2.d;
        G7.m_2.d1(composer, rowLocalMap, setLocalMap);
        b1.i_2 setKeyHash = b1.k_2.f;
        // The key hash is written only when O is true or K() no longer matches the value read
        // before the node began.
        if (composerImpl.O || !io.ktor.utils.io.w_2.l(composerImpl.K(), rowKeyHash)) {
            A.d_2.s(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
        }
        b1.i_2 setModifier = b1.k_2.c;
        G7.m_2.d1(composer, rowModifier, setModifier);
        g0_2 rowScope = g0_2.a;
        // The V group opened here wraps the optional leading box. The r(false) after it closes the
        // group whether or not leading is null.
        composerImpl.V(837275323);
        E0.i_2 boxAlignment = E0.b_2.X;
        E0.q_2 baseModifier = this.modifier;
        z7.e_2 leading = this.leading;
        if (leading != null) {
            // Side boxes pass 1.0f to f0_2.a with the base modifier. With both icons present, the
            // first row's boxes get 1, 8 and 1.
            E0.q_2 leadingWeight = f0_2.a(rowScope, baseModifier, 1.0f);
            Z0.L_2 leadingPolicy = Z.s_2.e(boxAlignment, false);
            int leadingKeyHash = composerImpl.P;
            w0_2 leadingLocalMap = composerImpl.n();
            E0.q_2 leadingModifier = D.r_2.B0(composer, leadingWeight);
            if (!(composerImpl.a instanceof s0.f_2)) {
                Y_2.S();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.i0();
            }
            G7.m_2.d1(composer, leadingPolicy, setMeasurePolicy);
            G7.m_2.d1(composer, leadingLocalMap, setLocalMap);
            if (composerImpl.O || !io.ktor.utils.io.w_2.l(composerImpl.K(), leadingKeyHash)) {
                A.d_2.s(leadingKeyHash, composerImpl, leadingKeyHash, setKeyHash);
            }
            G7.m_2.d1(composer, leadingModifier, setModifier);
            // Leading and trailing content are invoked with changed flags of 0 in both rows.
            leading.j(composer, 0);
            // This r(true) closes the box's node, and the r(false) below closes its group.
            composerImpl.r(true);
        }
        composerImpl.r(false);
        E0.q_2 fieldWeight = f0_2.a(rowScope, baseModifier, 8.0f);
        Z0.L_2 fieldPolicy = Z.s_2.e(boxAlignment, false);
        int fieldKeyHash = composerImpl.P;
        w0_2 fieldLocalMap = composerImpl.n();
        E0.q_2 fieldModifier = D.r_2.B0(composer, fieldWeight);
        if (!(composerImpl.a instanceof s0.f_2)) {
            Y_2.S();
            throw null;
        }
        composerImpl.Z();
        if (composerImpl.O) {
            composerImpl.m(nodeFactory);
        } else {
            composerImpl.i0();
        }
        G7.m_2.d1(composer, fieldPolicy, setMeasurePolicy);
        G7.m_2.d1(composer, fieldLocalMap, setLocalMap);
        if (composerImpl.O || !io.ktor.utils.io.w_2.l(composerImpl.K(), fieldKeyHash)) {
            A.d_2.s(fieldKeyHash, composerImpl, fieldKeyHash, setKeyHash);
        }
        G7.m_2.d1(composer, fieldModifier, setModifier);
        // Only the bits valued 2, 4 and 8 of changed reach the inner field. For example, 18 & 14
        // passes 2.
        innerTextField.j(composer, changed & 14);
        composerImpl.r(true);
        composerImpl.V(837285277);
        z7.e_2 trailing = this.trailing;
        if (trailing != null) {
            E0.q_2 trailingWeight = f0_2.a(rowScope, baseModifier, 1.0f);
            Z0.L_2 trailingPolicy = Z.s_2.e(boxAlignment, false);
            int trailingKeyHash = composerImpl.P;
            w0_2 trailingLocalMap = composerImpl.n();
            E0.q_2 trailingModifier = D.r_2.B0(composer, trailingWeight);
            if (!(composerImpl.a instanceof s0.f_2)) {
                Y_2.S();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.i0();
            }
            G7.m_2.d1(composer, trailingPolicy, setMeasurePolicy);
            G7.m_2.d1(composer, trailingLocalMap, setLocalMap);
            if (composerImpl.O || !io.ktor.utils.io.w_2.l(composerImpl.K(), trailingKeyHash)) {
                A.d_2.s(trailingKeyHash, composerImpl, trailingKeyHash, setKeyHash);
            }
            G7.m_2.d1(composer, trailingModifier, setModifier);
            trailing.j(composer, 0);
            composerImpl.r(true);
        }
        // These two calls close the trailing group and then the whole first row.
        composerImpl.r(false);
        composerImpl.r(true);
        // The second row starts only after the first is closed, so it is a sibling of the first
        // row, not a child.
        e0_2 placeholderRowPolicy = c0_2.a(Z.n_2.a, verticalAlignment, composer, 48);
        int placeholderRowKeyHash = composerImpl.P;
        w0_2 placeholderRowLocalMap = composerImpl.n();
        E0.q_2 placeholderRowModifier = D.r_2.B0(composer, emptyModifier);
        if (!(composerImpl.a instanceof s0.f_2)) {
            Y_2.S();
            throw null;
        }
        composerImpl.Z();
        if (composerImpl.O) {
            composerImpl.m(nodeFactory);
        } else {
            composerImpl.i0();
        }
        G7.m_2.d1(composer, placeholderRowPolicy, setMeasurePolicy);
        G7.m_2.d1(composer, placeholderRowLocalMap, setLocalMap);
        if (composerImpl.O || !io.ktor.utils.io.w_2.l(composerImpl.K(), placeholderRowKeyHash)) {
            A.d_2.s(placeholderRowKeyHash, composerImpl, placeholderRowKeyHash, setKeyHash);
        }
        G7.m_2.d1(composer, placeholderRowModifier, setModifier);
        composerImpl.V(837295707);
        // The leading box is emitted a second time here with its own node. leading.j therefore
        // runs twice per pass when leading is non-null.
        if (leading != null) {
            E0.q_2 leadingWeight = f0_2.a(rowScope, baseModifier, 1.0f);
            Z0.L_2 leadingPolicy = Z.s_2.e(boxAlignment, false);
            int leadingKeyHash = composerImpl.P;
            w0_2 leadingLocalMap = composerImpl.n();
            E0.q_2 leadingModifier = D.r_2.B0(composer, leadingWeight);
            if (!(composerImpl.a instanceof s0.f_2)) {
                Y_2.S();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.i0();
            }
            G7.m_2.d1(composer, leadingPolicy, setMeasurePolicy);
            G7.m_2.d1(composer, leadingLocalMap, setLocalMap);
            if (composerImpl.O || !io.ktor.utils.io.w_2.l(composerImpl.K(), leadingKeyHash)) {
                A.d_2.s(leadingKeyHash, composerImpl, leadingKeyHash, setKeyHash);
            }
            G7.m_2.d1(composer, leadingModifier, setModifier);
            leading.j(composer, 0);
            composerImpl.r(true);
        }
        composerImpl.r(false);
        E0.q_2 placeholderWeight = f0_2.a(rowScope, baseModifier, 8.0f);
        Z0.L_2 placeholderPolicy = Z.s_2.e(boxAlignment, false);
        int placeholderKeyHash = composerImpl.P;
        w0_2 placeholderLocalMap = composerImpl.n();
        E0.q_2 placeholderModifier = D.r_2.B0(composer, placeholderWeight);
        if (!(composerImpl.a instanceof s0.f_2)) {
            Y_2.S();
            throw null;
        }
        composerImpl.Z();
        if (composerImpl.O) {
            composerImpl.m(nodeFactory);
        } else {
            composerImpl.i0();
        }
        G7.m_2.d1(composer, placeholderPolicy, setMeasurePolicy);
        G7.m_2.d1(composer, placeholderLocalMap, setLocalMap);
        if (composerImpl.O || !io.ktor.utils.io.w_2.l(composerImpl.K(), placeholderKeyHash)) {
            A.d_2.s(placeholderKeyHash, composerImpl, placeholderKeyHash, setKeyHash);
        }
        G7.m_2.d1(composer, placeholderModifier, setModifier);
        // The placeholder text sits in its own V group, and the r(false) below closes that group
        // whether or not text is empty.
        composerImpl.V(1799433679);
        // The box draws this.placeholder only while text is empty. With any other text it
        // still takes its weight-8 share but stays blank. A null text throws here.
        if (this.text.length() == 0) {
            String text = this.placeholder;
            long textColor = this.color;
            // The placeholder passes u1.g_2(5) as its alignment. It also passes the j style of the
            // T1_2.a local as base style, plus this.color with L0.v_2.d, to M_2.a.
            u1.g_2 textAlign = new u1.g_2(5);
            s1_2 typographyLocal = T1_2.a;
            j1.M_2 baseStyle =
                    ((S1_2) composerImpl.l(typographyLocal)).j;
            P1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, j1.M_2.a(0, 16777212, L0.v_2.d, textColor, 0L, 0L, null, baseStyle, null, null, null, null, null), composer, 0, 0, 65022);
        }
        composerImpl.r(false);
        // This r(true) closes the placeholder box, and the trailing box follows in its own group.
        composerImpl.r(true);
        composerImpl.V(837321053);
        // trailing.j also runs twice per pass when trailing is non-null, once in each row.
        if (trailing != null) {
            E0.q_2 trailingWeight = f0_2.a(rowScope, baseModifier, 1.0f);
            Z0.L_2 trailingPolicy = Z.s_2.e(boxAlignment, false);
            int trailingKeyHash = composerImpl.P;
            w0_2 trailingLocalMap = composerImpl.n();
            E0.q_2 trailingModifier = D.r_2.B0(composer, trailingWeight);
            if (!(composerImpl.a instanceof s0.f_2)) {
                Y_2.S();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.i0();
            }
            G7.m_2.d1(composer, trailingPolicy, setMeasurePolicy);
            G7.m_2.d1(composer, trailingLocalMap, setLocalMap);
            if (composerImpl.O || !io.ktor.utils.io.w_2.l(composerImpl.K(), trailingKeyHash)) {
                A.d_2.s(trailingKeyHash, composerImpl, trailingKeyHash, setKeyHash);
            }
            G7.m_2.d1(composer, trailingModifier, setModifier);
            trailing.j(composer, 0);
            composerImpl.r(true);
        }
        composerImpl.r(false);
        // This final r(true) closes the second row, so every node and group opened by this method
        // is closed.
        composerImpl.r(true);
        return l7.y_2.a;
    }
}
