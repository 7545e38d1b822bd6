/*
 * Renders one of several composable bodies chosen by caseId, with captured holding that case's
 * data. h is the single entry point and casts its three arguments and captured to the types each
 * case needs. Cases 0 and 1 go to renderContent, cases 3, 6 and 7 go to renderCard, and case 2, 4,
 * 5 or any other value is drawn inline in h. Most bodies first test their int flags and may stop
 * after calling P(). They then build their layout through a fixed order of calls on the composer
 * argument. Every path of h returns y_2.a.
 */
package app.ui.content;

import app.profile2.AvatarComposable;
import app.friends.FriendRequestState;
import app.ui.palette.ThemeColors;
import app.ui.compose.AccountScreenContent;

import N5.T_2;
import N5.Y_2;

import S.K_2;

import Z.A_2;
import Z.B_2;
import Z.X_2;
import Z.c0_2;
import Z.e0_2;
import Z.f0_2;
import Z.z_2;

import c0.M_2;
import c0.Q_2;

import io.ktor.utils.io.w_2;

import java.util.List;

import l7.y_2;

import o0.v_2;

import p0.N1_2;
import p0.P1_2;
import p0.S1_2;
import p0.T1_2;

import s0.r1_2;
import s0.s1_2;
import s0.w0_2;

public final class ScreenContent implements z7.f_2 {
    // Selects which composable body this instance renders.
    public final int caseId;

    /**
     * The runtime type depends on caseId: z7.f_2 for 0, T_2 for 1, List for 2, S4.a for 3, z7.a
     * for 4, r1_2 for 5, S4.c_2 for 6, S4.h_2 for 7, and p8.m_2 otherwise. A mismatch makes the
     * cast in that case throw ClassCastException.
     */
    public final Object captured;

    public ScreenContent(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    /**
     * Shared by cases 0 and 1. caseId 0 forwards to captured, and any other value hands captured
     * to G7.m_2.E.
     */
    public final void renderContent(X_2 innerPadding, s0.o_2 composer, int modifierBody) {
        switch (this.caseId) {
            case 0:
                w_2.u(innerPadding, "it");
                // When bits 2 and 4 (mask 6) are both clear, the result of g(innerPadding) is
                // recorded as 4 if true or 2 if false. For example, flags 0 with g false become 2.
                if ((modifierBody & 6) == 0) {
                    modifierBody |= ((s0.s_2) composer).g(innerPadding) ? 4 : 2;
                }
                // Mask 19 is 16|2|1, so a result of 18 means bits 16 and 2 are set and bit 1 is
                // clear; only then is A() consulted, and if it is true P() runs and nothing is
                // emitted. Flags 18 qualify, while 20 gives 20&19 = 16 and renders.
                if ((modifierBody & 19) == 18) {
                    s0.s_2 composerImpl = (s0.s_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                        return;
                    }
                }
                ((z7.f_2) this.captured).h(innerPadding, composer, modifierBody & 14);
                return;
            default:
                w_2.u(innerPadding, "innerPadding");
                int flags = (modifierBody & 6) == 0 ? modifierBody | (((s0.s_2) composer).g(innerPadding) ? 4 : 2) : modifierBody;
                if ((flags & 19) == 18) {
                    s0.s_2 composerImpl2 = (s0.s_2) composer;
                    if (composerImpl2.A()) {
                        composerImpl2.P();
                        return;
                    }
                }
                // The flags decide only the skip above and are not forwarded; this call gets the
                // constants 8 and 124. The modifier chain starts from E0.n_2.b with 1.0f and then
                // applies innerPadding.
                G7.m_2.E((T_2) this.captured, androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d_2.c(E0.n_2.b, 1.0f), innerPadding), false, null, null, null, composer, 8, 124);
                return;
        }
    }

    /**
     * Serves cases 3, 6 and 7, with 7 reaching default. The skip test here uses mask 17 = 16|1.
     * Flags 16 give 16 and may skip through A(), while flags 17 give 17 and always render.
     */
    public final void renderCard(B_2 layoutModifiers, s0.o_2 composer, int modifierBody) {
        switch (this.caseId) {
            case 3:
                w_2.u(layoutModifiers, "$this$Card");
                if ((modifierBody & 17) == 16) {
                    s0.s_2 composerImpl = (s0.s_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                        return;
                    }
                }
                // Uses field b of captured as the first argument, E0.n_2.b passed through a.o with
                // 8, and the k field of the value l(T1_2.a) returns.
                P1_2.b(((S4.a) this.captured).b, androidx.compose.foundation.layout.a.o(E0.n_2.b, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((S1_2) ((s0.s_2) composer).l(T1_2.a)).k, composer, 48, 0, 65532);
                return;
            case 6:
                w_2.u(layoutModifiers, "$this$Card");
                if ((modifierBody & 17) == 16) {
                    s0.s_2 composerImpl2 = (s0.s_2) composer;
                    if (composerImpl2.A()) {
                        composerImpl2.P();
                        return;
                    }
                }
                E0.n_2 companion = E0.n_2.b;
                E0.q_2 rowModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d_2.d(companion, 1.0f), 12);
                Z.g_2 arrangement = Z.n_2.f;
                E0.h_2 verticalAlignment = E0.b_2.h0;
                S4.c_2 itemRenderer = (S4.c_2) this.captured;
                e0_2 columnMeasurePolicy = c0_2.a(arrangement, verticalAlignment, composer, 54);
                s0.s_2 composerImpl3 = (s0.s_2) composer;
                // Opens a layout block. The same steps follow in this order in every block: read P
                // and n(), build the modifier with B0, require composer.a to be an s0.f_2 (else
                // Y_2.S() and throw), call Z(), then call m(constructor) when O is true or i0()
                // otherwise, then the d1 calls and a conditional A.d_2.s.
                int slotTableRead = composerImpl3.P;
                w0_2 localMap = composerImpl3.n();
                E0.q_2 modifier = D.r_2.B0(composer, rowModifier);
                b1.l_2.M.getClass();
                b1.j_2 constructor = b1.k_2.b;
                if (!(composerImpl3.a instanceof s0.f_2)) {
                    Y_2.S();
                    throw null;
                }
                composerImpl3.Z();
                if (composerImpl3.O) {
                    composerImpl3.m(constructor);
                } else {
                    composerImpl3.i0();
                }
                G7.m_2.d1(composer, columnMeasurePolicy, b1.k_2.e);
                G7.m_2.d1(composer, localMap, b1.k_2.d);
                b1.i_2 setCompositeKeyHash = b1.k_2.f;
                // A.d_2.s runs when O is true or when the value K() returns differs from
                // slotTableRead boxed as an Integer.
                if (composerImpl3.O || !w_2.l(composerImpl3.K(), Integer.valueOf(slotTableRead))) {
                    A.d_2.s(slotTableRead, composerImpl3, slotTableRead, setCompositeKeyHash);
                }
                G7.m_2.d1(composer, modifier, b1.k_2.c);
                // The literal "Review" comes first, then the content from itemRenderer.g, both
                // inside the block opened above.
                P1_2.b("Review", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((S1_2) ((s0.s_2) composer).l(T1_2.a)).k, composer, 6, 0, 65534);
                K0.c_2.Z(null, itemRenderer.g, composer, 0, 1);
                // Closes the block opened above; each opened block is matched by one r(true).
                composerImpl3.r(true);
                return;
            default:
                w_2.u(layoutModifiers, "$this$Card");
                if ((modifierBody & 17) == 16) {
                    s0.s_2 composerImpl4 = (s0.s_2) composer;
                    if (composerImpl4.A()) {
                        composerImpl4.P();
                        return;
                    }
                }
                s0.s_2 composerImpl5 = (s0.s_2) composer;
                E0.n_2 companion2 = E0.n_2.b;
                E0.q_2 paddedColumn = androidx.compose.foundation.layout.a.o(companion2, 8);
                S4.h_2 thread = (S4.h_2) this.captured;
                // Outer block of the default body, closed at the very end of this branch.
                A_2 columnMeasurePolicy2 = z_2.a(Z.n_2.c, E0.b_2.j0, composer, 0);
                int slotTableRead2 = composerImpl5.P;
                w0_2 localMap2 = composerImpl5.n();
                E0.q_2 modifier2 = D.r_2.B0(composer, paddedColumn);
                b1.l_2.M.getClass();
                b1.j_2 constructor2 = b1.k_2.b;
                if (!(composerImpl5.a instanceof s0.f_2)) {
                    Y_2.S();
                    throw null;
                }
                composerImpl5.Z();
                if (composerImpl5.O) {
                    composerImpl5.m(constructor2);
                } else {
                    composerImpl5.i0();
                }
                G7.m_2.d1(composer, columnMeasurePolicy2, b1.k_2.e);
                G7.m_2.d1(composer, localMap2, b1.k_2.d);
                b1.i_2 setCompositeKeyHash2 = b1.k_2.f;
                if (composerImpl5.O || !w_2.l(composerImpl5.K(), Integer.valueOf(slotTableRead2))) {
                    A.d_2.s(slotTableRead2, composerImpl5, slotTableRead2, setCompositeKeyHash2);
                }
                G7.m_2.d1(composer, modifier2, b1.k_2.c);
                // A second block nested inside the first; it reuses constructor2, since both read
                // b1.k_2.b.
                E0.q_2 fillWidth = androidx.compose.foundation.layout.d_2.d(companion2, 1.0f);
                e0_2 columnMeasurePolicy3 = c0_2.a(Z.n_2.f, E0.b_2.h0, composer, 54);
                int slotTableRead3 = composerImpl5.P;
                w0_2 localMap3 = composerImpl5.n();
                E0.q_2 modifier3 = D.r_2.B0(composer, fillWidth);
                if (!(composerImpl5.a instanceof s0.f_2)) {
                    Y_2.S();
                    throw null;
                }
                composerImpl5.Z();
                if (composerImpl5.O) {
                    composerImpl5.m(constructor2);
                } else {
                    composerImpl5.i0();
                }
                G7.m_2.d1(composer, columnMeasurePolicy3, b1.k_2.e);
                G7.m_2.d1(composer, localMap3, b1.k_2.d);
                b1.i_2 setCompositeKeyHash3 = b1.k_2.f;
                if (composerImpl5.O || !w_2.l(composerImpl5.K(), Integer.valueOf(slotTableRead3))) {
                    A.d_2.s(slotTableRead3, composerImpl5, slotTableRead3, setCompositeKeyHash3);
                }
                G7.m_2.d1(composer, modifier3, b1.k_2.c);
                s1_2 typography = T1_2.a;
                // This title takes typography field h, unlike cases 3 and 6, which take k.
                P1_2.b("Review", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((S1_2) ((s0.s_2) composer).l(typography)).h, composer, 6, 0, 65534);
                G7.m_2.v(null, thread.d, composer, 0, 1);
                // Closes only the inner block; the calls that follow belong to the outer one.
                composerImpl5.r(true);
                // a.e calls with d_2.e sizes 16, 8 and 16 sit before thread.e, between it and
                // thread.g, and after thread.g.
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(companion2, 16), composer);
                P1_2.b(thread.e, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((S1_2) composerImpl5.l(typography)).k, composer, 0, 0, 65534);
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(companion2, 8), composer);
                String msg = thread.g;
                w_2.e(msg, composer, 0);
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(companion2, 16), composer);
                // Closes the outer block opened for this branch.
                composerImpl5.r(true);
                return;
        }
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        // The value compared against what K() returns, to tell whether a cached object must be
        // built and stored with f0.
        v_2 composerKey = s0.n_2.X;
        int variant = this.caseId;
        Object target = this.captured;
        y_2 unit = y_2.a;
        switch (variant) {
            case 0:
                renderContent((X_2) obj, (s0.o_2) obj2, ((Number) obj3).intValue());
                return unit;
            case 1:
                renderContent((X_2) obj, (s0.o_2) obj2, ((Number) obj3).intValue());
                return unit;
            case 2:
                U3.d_2 tabNavigator = (U3.d_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                w_2.u(tabNavigator, "tabNavigator");
                // Bit 8 picks the comparison for the navigator: i() when the bit is set, g() when
                // it is clear. The result then sets 4 or 2 as in the other cases.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? ((s0.s_2) composer).g(tabNavigator) : ((s0.s_2) composer).i(tabNavigator)) ? 4 : 2;
                }
                if ((intValue & 19) == 18) {
                    s0.s_2 composerImpl = (s0.s_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                s0.s_2 composerImpl2 = (s0.s_2) composer;
                // Each V(id) in this case is paired with the r(false) that follows its cached
                // value, three pairs in all.
                composerImpl2.V(-1530684133);
                List tabs = (List) target;
                boolean tabsChanged = composerImpl2.i(tabs);
                Object pageCountLambda = composerImpl2.K();
                // The DispatchLambda is rebuilt only when i(tabs) reports a change or K() returns
                // composerKey. Otherwise the stored one is reused.
                if (tabsChanged || pageCountLambda == composerKey) {
                    pageCountLambda = new app.network.DispatchLambda(1, tabs);
                    composerImpl2.f0(pageCountLambda);
                }
                z7.a pageCount = (z7.a) pageCountLambda;
                composerImpl2.r(false);
                M_2 pagerState = Q_2.b(pageCount, composerImpl2);
                U3.c_2 tabScope = tabNavigator.a();
                composerImpl2.V(-1530682136);
                boolean pagerChanged = composerImpl2.g(pagerState) | composerImpl2.i(tabs);
                // Worked case: flags 0 leave bit 6 clear and g(tabNavigator) true gives 4, so
                // (4&14)==4 and the effect is rebuilt. With 2 instead, rebuilding depends on
                // pagerChanged or an empty slot.
                boolean navigatorChanged = (intValue & 14) == 4 || ((intValue & 8) != 0 && composerImpl2.i(tabNavigator));
                Object pagerEffect = composerImpl2.K();
                if (navigatorChanged || pagerChanged || pagerEffect == composerKey) {
                    pagerEffect = new app.listindex.ItemIndexSuspendLambda(pagerState, tabNavigator, tabs, null);
                    composerImpl2.f0(pagerEffect);
                }
                composerImpl2.r(false);
                // The ItemIndexSuspendLambda is handed to s0.t_2.d with tabScope, the value
                // tabNavigator.a() returns, as its first argument.
                s0.t_2.d(tabScope, (z7.e_2) pagerEffect, composerImpl2);
                List snapshotFlow = tabs;
                Integer currentPage = pagerState.j();
                composerImpl2.V(-1530677703);
                // Repeats the navigator test inline and adds changes to tabs or pagerState.
                boolean tabEffectChanged = ((intValue & 14) == 4 || ((intValue & 8) != 0 && composerImpl2.i(tabNavigator))) | composerImpl2.i(snapshotFlow) | composerImpl2.g(pagerState);
                Object tabEffect = composerImpl2.K();
                if (tabEffectChanged || tabEffect == composerKey) {
                    tabEffect = new app.listindex.SelectTabContinuation(pagerState, tabNavigator, snapshotFlow, null);
                    composerImpl2.f0(tabEffect);
                }
                composerImpl2.r(false);
                // SelectTabContinuation is passed with currentPage, the value pagerState.j()
                // returns.
                s0.t_2.d(currentPage, (z7.e_2) tabEffect, composerImpl2);
                E0.n_2 companion = E0.n_2.b;
                A_2 columnMeasurePolicy = z_2.a(Z.n_2.c, E0.b_2.j0, composerImpl2, 0);
                int slotTableRead = composerImpl2.P;
                w0_2 localMap = composerImpl2.n();
                E0.q_2 modifier = D.r_2.B0(composerImpl2, companion);
                b1.l_2.M.getClass();
                b1.j_2 constructor = b1.k_2.b;
                if (!(composerImpl2.a instanceof s0.f_2)) {
                    Y_2.S();
                    throw null;
                }
                composerImpl2.Z();
                if (composerImpl2.O) {
                    composerImpl2.m(constructor);
                } else {
                    composerImpl2.i0();
                }
                G7.m_2.d1(composerImpl2, columnMeasurePolicy, b1.k_2.e);
                G7.m_2.d1(composerImpl2, localMap, b1.k_2.d);
                b1.i_2 setCompositeKeyHash = b1.k_2.f;
                if (composerImpl2.O || !w_2.l(composerImpl2.K(), Integer.valueOf(slotTableRead))) {
                    A.d_2.s(slotTableRead, composerImpl2, slotTableRead, setCompositeKeyHash);
                }
                G7.m_2.d1(composerImpl2, modifier, b1.k_2.c);
                // indexOf gives the first position in tabs that equals tabNavigator.a(), or -1
                // when it is absent.
                int selectedIndex = tabs.indexOf(tabNavigator.a());
                // The two content lambdas are AccountScreenContent variant 3 and ContentLambda
                // variant 5, both capturing tabs and tabNavigator.
                N1_2.a(selectedIndex, null, ThemeColors.swatchSeventeen, 0L, A0.c_2.c(-1755830558, new AccountScreenContent(tabs, 3, tabNavigator), composerImpl2), null, A0.c_2.c(-841861918, new ContentLambda(tabs, 5, tabNavigator), composerImpl2), composerImpl2, 1597440, 42);
                // Page content comes from PagerPageContent variant 0 over the same list. This call
                // sits inside the block that r(true) closes next.
                G7.m_2.n(pagerState, B_2.a(companion, 1.0f), null, null, 0, 0.0f, null, null, false, false, null, null, null, A0.c_2.c(728778008, new app.listindex.PagerPageContent(0, snapshotFlow), composerImpl2), composerImpl2, 0, 3072, 8188);
                composerImpl2.r(true);
                return unit;
            case 3:
                renderCard((B_2) obj, (s0.o_2) obj2, ((Number) obj3).intValue());
                return unit;
            case 4:
                K_2 animatedVisibility = (K_2) obj;
                s0.o_2 composer2 = (s0.o_2) obj2;
                ((Number) obj3).intValue();
                w_2.u(animatedVisibility, "$this$AnimatedVisibility");
                // Passes target as the z7.a first argument, along with f0.f_2.a(8), p0.p_2.a over
                // ThemeColors.swatchThree, Z.Y_2(8, 8, 8, 8) and o5.b_2.a_2.
                G7.m_2.b((z7.a) target, androidx.compose.foundation.layout.d_2.d(E0.n_2.b, 1.0f), false, f0.f_2.a(8), p0.p_2.a(ThemeColors.swatchThree, 0L, composer2, 14), null, null, new Z.Y_2(8, 8, 8, 8), null, o5.b_2.a_2, composer2, 817889328, 356);
                return unit;
            case 5:
                a0.c_2 items = (a0.c_2) obj;
                s0.o_2 composer3 = (s0.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                w_2.u(items, "$this$item");
                // Uses the same 17 mask as renderCard.
                if ((intValue2 & 17) == 16) {
                    s0.s_2 composerImpl3 = (s0.s_2) composer3;
                    if (composerImpl3.A()) {
                        composerImpl3.P();
                        return unit;
                    }
                }
                s0.s_2 composerImpl4 = (s0.s_2) composer3;
                E0.n_2 companion2 = E0.n_2.b;
                E0.q_2 fillWidth = androidx.compose.foundation.layout.d_2.d(companion2, 1.0f);
                E0.g_2 alignment = E0.b_2.k0;
                r1_2 stateProfile = (r1_2) target;
                A_2 measurePolicy = z_2.a(Z.n_2.c, alignment, composer3, 48);
                int slotTableRead2 = composerImpl4.P;
                w0_2 localMap2 = composerImpl4.n();
                E0.q_2 modifier2 = D.r_2.B0(composer3, fillWidth);
                b1.l_2.M.getClass();
                b1.j_2 constructor2 = b1.k_2.b;
                if (!(composerImpl4.a instanceof s0.f_2)) {
                    Y_2.S();
                    throw null;
                }
                composerImpl4.Z();
                if (composerImpl4.O) {
                    composerImpl4.m(constructor2);
                } else {
                    composerImpl4.i0();
                }
                b1.i_2 applier = b1.k_2.e;
                G7.m_2.d1(composer3, measurePolicy, applier);
                b1.i_2 applier2 = b1.k_2.d;
                G7.m_2.d1(composer3, localMap2, applier2);
                b1.i_2 applier3 = b1.k_2.f;
                if (composerImpl4.O || !w_2.l(composerImpl4.K(), Integer.valueOf(slotTableRead2))) {
                    A.d_2.s(slotTableRead2, composerImpl4, slotTableRead2, applier3);
                }
                G7.m_2.d1(composer3, modifier2, b1.k_2.c);
                // AvatarComposable variant 0 receives the whole stateProfile, not its current
                // value.
                A7.h_2.b(C6.a.a.c(J3.b_2.a_2), A0.c_2.c(545404237, new AvatarComposable(stateProfile, 0), composer3), composer3, 56);
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(companion2, 8), composer3);
                // Reads stateProfile's current value, which must be a FriendRequestState, and
                // takes its username.
                String username = ((FriendRequestState) stateProfile.getValue()).username;
                s1_2 typography_3 = T1_2.a;
                // The style is built by j1.M_2.a from typography field j.
                P1_2.b(username, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, j1.M_2.a(0, 16777215, 0L, 0L, 0L, 0L, null, ((S1_2) ((s0.s_2) composer3).l(typography_3)).j, null, null, null, null, null), composer3, 0, 0, 65534);
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(companion2, 4), composer3);
                // Closes the column block opened for this case.
                composerImpl4.r(true);
                return unit;
            case 6:
                renderCard((B_2) obj, (s0.o_2) obj2, ((Number) obj3).intValue());
                return unit;
            case 7:
                renderCard((B_2) obj, (s0.o_2) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                f0_2 topAppBar = (f0_2) obj;
                s0.o_2 composer4 = (s0.o_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                w_2.u(topAppBar, "$this$TopAppBar");
                // Mask 81 is 64|16|1. Only values with bit 16 set and bits 64 and 1 clear give 16
                // and may skip; for example 18&81 = 16, while 80&81 = 80.
                if ((changedFlags & 81) == 16) {
                    s0.s_2 composerImpl5 = (s0.s_2) composer4;
                    if (composerImpl5.A()) {
                        composerImpl5.P();
                        return unit;
                    }
                }
                s0.s_2 composerImpl6 = (s0.s_2) composer4;
                // Two cached actions, StateToggleAction variants 1 and 2. Each is rebuilt only
                // when g(profile) reports a change or K() returns composerKey, and each is wrapped
                // in its own V(...) and r(false).
                composerImpl6.V(2030064887);
                p8.m_2 profile = (p8.m_2) this.captured;
                boolean profileChanged = composerImpl6.g(profile);
                Object firstAction = composerImpl6.K();
                if (profileChanged || firstAction == composerKey) {
                    firstAction = new ui.shape.StateToggleAction(profile, 1);
                    composerImpl6.f0(firstAction);
                }
                z7.a onFirstAction = (z7.a) firstAction;
                composerImpl6.r(false);
                D.r_2.k(onFirstAction, null, false, null, null, ui.shape.k_2.i, composerImpl6, 196608, 30);
                composerImpl6.V(2030068675);
                boolean profileChanged2 = composerImpl6.g(profile);
                Object size = composerImpl6.K();
                if (profileChanged2 || size == composerKey) {
                    size = new ui.shape.StateToggleAction(profile, 2);
                    composerImpl6.f0(size);
                }
                z7.a onSecondAction = (z7.a) size;
                composerImpl6.r(false);
                // The third argument is the negation of the boolean in profile's i, read through a
                // cast to p8.n_2. The cast throws if profile is not that type.
                D.r_2.k(onSecondAction, null, !(Boolean) ((p8.n_2) profile).i.getValue(), null, null, ui.shape.k_2.j, composerImpl6, 196608, 26);
                return unit;
        }
    }
}
