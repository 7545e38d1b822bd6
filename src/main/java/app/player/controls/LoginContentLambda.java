package app.player.controls;

import D.r_2;

import E0.q_2;

import G7.m_2;

import N5.Y_2;

import S.K_2;

import Z.A_2;
import Z.B_2;
import Z.X_2;
import Z.c0_2;
import Z.e0_2;
import Z.s_2;
import Z.z_2;

import Z0.L_2;

import b1.j_2;
import b1.k_2;
import b1.l_2;

import components.InputFieldKt;

import io.ktor.utils.io.w_2;

import j1.M_2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import login.LoginActionLambda;
import app.login.LoginComposables;
import login.LoginFieldLambda;
import login.LoginUiState;
import app.login.LoginViewModel;
import login.RegisterNavLambda;

import navigation.Navigator;

import o0.v_2;

import o1.H_2;

import overlay.OverlayCallbacks;

import p0.P1_2;
import p0.S1_2;
import p0.T1_2;
import p0.p_2;
import p0.x_2;

import p1.P_2;
import p1.Q_2;

import player.PlayerState;
import player.PlayerStyle;

import results.ResultListLambda;

import routes.Route;

import s0.n_2;
import s0.o_2;
import s0.s1_2;
import s0.w0_2;

import theme.AppColors;

import widgets.ComposableLambdas;

/**
 * One Function3 backs four composable bodies, chosen by switchId. The meaning of capturedA to
 * capturedD depends on the branch, and each branch casts them to the types it expects.
 */
public final class LoginContentLambda implements Function3 {
    public final int switchId;
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;

    public LoginContentLambda(Object capturedA, Object capturedB, Object capturedC, Object capturedD, int switchId) {
        this.switchId = switchId; this.capturedA = capturedA; this.capturedB = capturedB; this.capturedC = capturedC; this.capturedD = capturedD;
    }

    /**
     * The third argument is unboxed in every branch. Only cases 1 and 2 use it to decide whether
     * to skip the body.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        E0.h_2 rowAlignment = E0.b_2.g0;
        v_2 empty = n_2.X;
        Unit unit = Unit.INSTANCE;
        E0.n_2 companion = E0.n_2.b;
        // Any switchId other than 0, 1 or 2 runs the animatedResource branch.
        switch (switchId) {
            case 0 -> {
                K_2 scope = (K_2) receiver;
                o_2 composer = (o_2) composerArg;
                ((Number) changedArg).intValue();
                // There is no skip check here, so this body runs in full on every call, whatever
                // changedArg holds.
                w_2.u(scope, "$this$AnimatedVisibility");

                q_2 boxModifier = androidx.compose.foundation.layout.d_2.c(companion, 1.0F);
                PlayerState state = (PlayerState) capturedA;
                PlayerStyle style = (PlayerStyle) capturedB;
                Function1 firstCallback = (Function1) capturedC;
                Function1 secondCallback = (Function1) capturedD;
                L_2 boxPolicy = s_2.e(E0.b_2.X, false);
                s0.s_2 composerImpl = (s0.s_2) composer;
                int keyHash = composerImpl.P;
                w0_2 localMap = composerImpl.n();
                q_2 materialized = r_2.B0(composer, boxModifier);
                l_2.M.getClass();
                j_2 factory = k_2.b;
                // Emission stops with an exception unless composerImpl.a is an s0.f_2. The node
                // setup below assumes that type.
                if (!(composerImpl.a instanceof s0.f_2)) {
                    Y_2.S();
                    throw null;
                }
                composerImpl.Z();
                if (composerImpl.O) composerImpl.m(factory);
                else composerImpl.i0();
                m_2.d1(composer, boxPolicy, k_2.e);
                m_2.d1(composer, localMap, k_2.d);
                b1.i_2 setKeyHash = k_2.f;
                // The keyHash setter runs only when composerImpl.O is set or the value read back
                // from K() fails the w_2.l check against keyHash.
                if (composerImpl.O || !w_2.l(composerImpl.K(), keyHash)) { A.d_2.s(keyHash, composerImpl, keyHash, setKeyHash); }
                m_2.d1(composer, materialized, k_2.c);
                // Worked example: state.x of 40 gives a size of 50.
                float size = state.x * 1.25F;
                composerImpl.V(110353327);
                // Both checks run every time because the operator is a non-short-circuit |. Each
                // comparison must be recorded, even when the first one already reports a change.
                boolean callbacksChanged = composerImpl.g(firstCallback) | composerImpl.g(secondCallback);
                Object remembered = composerImpl.K();
                if (callbacksChanged || remembered == empty) {
                    // The callbacks are passed as (second, first), the reverse of their capture
                    // order.
                    remembered = new OverlayCallbacks(secondCallback, firstCallback, 1);
                    composerImpl.f0(remembered);
                }
                Function1 callback = (Function1) remembered;
                composerImpl.r(false);
                w_2.i(size, style, callback, composer, 0);
                // Closes the node opened by Z() above. Every Z() here needs one r(true).
                composerImpl.r(true);
                return unit;
            }
            case 1 -> {
                X_2 innerPadding = (X_2) receiver;
                o_2 composer = (o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                w_2.u(innerPadding, "innerPadding");
                // Skip recomposition when the padding is unchanged
                if ((((changed & 6) == 0 ? changed | (((s0.s_2) composer).g(innerPadding) ? 4 : 2) : changed) & 0x13) == 18) {
                    // Worked example: if changed is 16 and g(innerPadding) is false, 16|2 = 18
                    // matches and the body may be skipped. If g is true, (16|4) & 0x13 = 16 and
                    // the body runs. If changed is 0, the result is 2 and the body always runs.
                    s0.s_2 skipping = (s0.s_2) composer;
                    if (skipping.A()) {
                        skipping.P();
                        return unit;
                    }
                }
                q_2 columnModifier = androidx.compose.foundation.layout.d_2.c(companion, 1.0F);
                float largeSpacing = 24;
                // The 24 padding wraps innerPadding, so the column content sits 24 inside the
                // scaffold insets.
                q_2 paddedModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.o(columnModifier, largeSpacing), innerPadding);
                Z.g_2 arrangement = Z.n_2.e;
                E0.g_2 columnAlignment = E0.b_2.j0;
                LoginUiState uiState = (LoginUiState) capturedA;
                LoginViewModel viewModel = (LoginViewModel) capturedB;
                Navigator navigator = (Navigator) capturedC;
                Route route = (Route) capturedD;
                A_2 columnPolicy = z_2.a(arrangement, columnAlignment, composer, 54);
                s0.s_2 composerImpl = (s0.s_2) composer;
                int keyHash = composerImpl.P;
                w0_2 localMap = composerImpl.n();
                q_2 materialized = r_2.B0(composer, paddedModifier);
                l_2.M.getClass();
                j_2 factory = k_2.b;
                // This result is kept because the nested row below repeats the same check on the
                // same composer.
                boolean validApplier = composerImpl.a instanceof s0.f_2;
                if (!validApplier) {
                    Y_2.S();
                    throw null;
                }
                composerImpl.Z();
                if (composerImpl.O) composerImpl.m(factory);
                else composerImpl.i0();
                b1.i_2 setPolicy = k_2.e;
                m_2.d1(composer, columnPolicy, setPolicy);
                b1.i_2 setLocalMap = k_2.d;
                m_2.d1(composer, localMap, setLocalMap);
                b1.i_2 setKeyHash = k_2.f;
                if (composerImpl.O || !w_2.l(composerImpl.K(), keyHash)) { A.d_2.s(keyHash, composerImpl, keyHash, setKeyHash); }
                b1.i_2 setModifier = k_2.c;
                m_2.d1(composer, materialized, setModifier);
                s1_2 typographyLocal = T1_2.a;
                s0.s_2 localsComposer = (s0.s_2) composer;
                M_2 titleStyle = ((S1_2) localsComposer.l(typographyLocal)).g;
                // The title copies titleStyle with only the Y_2.M(22) value overridden.
                P1_2.b("Login", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, M_2.a(0, 16777213, 0L, Y_2.M(22), 0L, 0L, null, titleStyle, null, null, null, null, null), composer, 6, 0, 65534);
                float mediumSpacing = 16;
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(companion, mediumSpacing), composer);
                String email = uiState.email;
                composerImpl.V(1494873064);
                boolean emailChanged = composerImpl.i(viewModel);
                Object emailCallback = composerImpl.K();
                if (emailChanged || emailCallback == empty) {
                    // Each V(...)/r(false) pair wraps one cached callback. The callback is rebuilt
                    // only when viewModel changes or nothing is stored yet, so V and r(false) must
                    // stay paired.
                    emailCallback = new LoginFieldLambda(viewModel, 0);
                    composerImpl.f0(emailCallback);
                }
                Function1 onEmailChange = (Function1) emailCallback;
                composerImpl.r(false);
                InputFieldKt.InputField(email, onEmailChange, null, 0.0F, 0.0F, "Email / Username", 0L, null, null, false, false, null, null, true, 0, 0, null, null, null, null, null, null, null, false, composer, 196608, 3072, 0, 16768988);
                float smallSpacing = 8;
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(companion, smallSpacing), composer);
                String password = uiState.password;
                // When the password is not visible, a new p1.A_2 is created on every pass through
                // this body.
                Q_2 transformation = uiState.passwordVisible ? P_2.a : new p1.A_2();
                composerImpl.V(1494883398);
                boolean passwordChanged = composerImpl.i(viewModel);
                Object passwordCallback = composerImpl.K();
                if (passwordChanged || passwordCallback == empty) {
                    passwordCallback = new LoginFieldLambda(viewModel, 1);
                    composerImpl.f0(passwordCallback);
                }
                Function1 onPasswordChange = (Function1) passwordCallback;
                composerImpl.r(false);
                // The trailing slot is a ComposableLambdas built from viewModel and uiState, so it
                // sees the current uiState on each pass.
                InputFieldKt.InputField(password, onPasswordChange, null, 0.0F, 0.0F, "Password", 0L, null, A0.c_2.c(1226141494, new ComposableLambdas(viewModel, 3, uiState), composer), false, false, null, null, true, 0, 0, transformation, null, null, null, null, null, null, false, composer, 100859904, 3072, 0, 16703196);
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(companion, largeSpacing), composer);
                q_2 buttonModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0F);
                f0.e_2 buttonShape = f0.f_2.a(smallSpacing);
                Z.Y_2 defaultPadding = p_2.a_2;
                p0.o_2 buttonColors = p_2.a(AppColors.accent, 0L, composer, 14);
                Z.Y_2 buttonPadding = new Z.Y_2(smallSpacing, smallSpacing, smallSpacing, smallSpacing);
                // The login button is enabled only when I7.n_2.i2 is false for both email and
                // password. If either fails, the button is disabled.
                boolean canLogin = !I7.n_2.i2(uiState.email) && !I7.n_2.i2(uiState.password);
                composerImpl.V(1494918456);
                boolean loginChanged = composerImpl.i(viewModel);
                Object loginCallback = composerImpl.K();
                if (loginChanged || loginCallback == empty) {
                    loginCallback = new LoginActionLambda(viewModel, 1);
                    composerImpl.f0(loginCallback);
                }
                Function0 onLogin = (Function0) loginCallback;
                composerImpl.r(false);
                m_2.b(onLogin, buttonModifier, canLogin, buttonShape, buttonColors, null, null, buttonPadding, null, LoginComposables.buttonContent, composer, 817889328, 352);
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(companion, mediumSpacing), composer);
                q_2 rowModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0F);
                e0_2 rowPolicy = c0_2.a(arrangement, rowAlignment, composer, 6);
                int rowKeyHash = composerImpl.P;
                w0_2 rowLocalMap = composerImpl.n();
                q_2 rowMaterialized = r_2.B0(composer, rowModifier);
                // This reuses validApplier from the column check rather than reading
                // composerImpl.a again.
                if (!validApplier) {
                    Y_2.S();
                    throw null;
                }
                composerImpl.Z();
                if (composerImpl.O) composerImpl.m(factory);
                else composerImpl.i0();
                // The row reuses the column's factory and setters. Only the policy, locals, key
                // hash and modifier values differ.
                m_2.d1(composer, rowPolicy, setPolicy);
                m_2.d1(composer, rowLocalMap, setLocalMap);
                if (composerImpl.O || !w_2.l(composerImpl.K(), rowKeyHash)) { A.d_2.s(rowKeyHash, composerImpl, rowKeyHash, setKeyHash); }
                m_2.d1(composer, rowMaterialized, setModifier);
                P1_2.b("Don't have an account? ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                long linkColor = ((p0.v_2) localsComposer.l(x_2.a_2)).a;
                composerImpl.V(-331715402);
                // The register callback is rebuilt when either navigator or route changes. Both
                // are checked with a non-short-circuit |.
                boolean navigationChanged = composerImpl.i(navigator) | composerImpl.i(route);
                Object registerCallback = composerImpl.K();
                if (navigationChanged || registerCallback == empty) {
                    registerCallback = new RegisterNavLambda(navigator, route, 0);
                    composerImpl.f0(registerCallback);
                }
                Function0 onRegister = (Function0) registerCallback;
                composerImpl.r(false);
                P1_2.b("Register", androidx.compose.foundation.a.i(companion, false, null, onRegister, 7), linkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131064);
                // The first r(true) closes the row and the second closes the column. They match
                // the two Z() calls above.
                composerImpl.r(true);
                composerImpl.r(true);
                return unit;
            }
            case 2 -> {
                B_2 sheetScope = (B_2) receiver;
                o_2 composer = (o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                w_2.u(sheetScope, "$this$ModalBottomSheet");
                // Skip recomposition when nothing changed
                if ((changed & 0x11) == 16) {
                    // Worked example: a changed value of 16 passes (16 & 0x11 = 16), but 17 or 0
                    // fails, so the body runs.
                    s0.s_2 skipping = (s0.s_2) composer;
                    if (skipping.A()) {
                        skipping.P();
                        return unit;
                    }
                }
                float horizontalPadding = 24;
                q_2 rowModifier = androidx.compose.foundation.layout.a.p(companion, horizontalPadding, 8);
                // capturedD is the result text. capturedA, capturedB and capturedC feed the list
                // below.
                String result = (String) capturedD;
                e0_2 rowPolicy = c0_2.a(Z.n_2.a, rowAlignment, composer, 0);
                s0.s_2 composerImpl = (s0.s_2) composer;
                int keyHash = composerImpl.P;
                w0_2 localMap = composerImpl.n();
                q_2 materialized = r_2.B0(composer, rowModifier);
                l_2.M.getClass();
                j_2 factory = k_2.b;
                if (!(composerImpl.a instanceof s0.f_2)) {
                    Y_2.S();
                    throw null;
                }
                composerImpl.Z();
                if (composerImpl.O) composerImpl.m(factory);
                else composerImpl.i0();
                m_2.d1(composer, rowPolicy, k_2.e);
                m_2.d1(composer, localMap, k_2.d);
                b1.i_2 setKeyHash = k_2.f;
                if (composerImpl.O || !w_2.l(composerImpl.K(), keyHash)) { A.d_2.s(keyHash, composerImpl, keyHash, setKeyHash); }
                m_2.d1(composer, materialized, k_2.c);
                s1_2 typographyLocal = T1_2.a;
                s0.s_2 localsComposer = (s0.s_2) composer;
                P1_2.b("Result: ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((S1_2) localsComposer.l(typographyLocal)).k, composer, 6, 0, 65534);
                M_2 bodyStyle = ((S1_2) localsComposer.l(typographyLocal)).k;
                P1_2.b(result, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, M_2.a(0, 16777210, AppColors.accent, 0L, 0L, 0L, null, bodyStyle, null, null, H_2.g0, null, null), composer, 0, 0, 65534);
                // The row is closed here, so the list below is a sibling of the row, not a child.
                composerImpl.r(true);
                float bottomPadding = ((X_2) capturedA).b();
                // Worked example: with a bottom inset of 30, the list padding is 24 left, 12 top,
                // 24 right and 30 bottom.
                Z.Y_2 listPadding = new Z.Y_2(horizontalPadding, 12, horizontalPadding, bottomPadding);
                composerImpl.V(2103915820);
                List items = (List) capturedB;
                boolean itemsChanged = composerImpl.i(items);
                Function1 onItem = (Function1) capturedC;
                // The list content is rebuilt when the items list or the onItem callback changes.
                boolean contentChanged = itemsChanged | composerImpl.g(onItem);
                Object remembered = composerImpl.K();
                if (contentChanged || remembered == empty) {
                    remembered = new ResultListLambda(items, 2, onItem);
                    composerImpl.f0(remembered);
                }
                Function1 listContent = (Function1) remembered;
                composerImpl.r(false);
                E.f_2.m(companion, null, listPadding, false, null, null, null, false, listContent, composer, 6, 250);
                return unit;
            }
            default -> {
                u6.p_2 animatedResource = (u6.p_2) receiver;
                o_2 composer = (o_2) composerArg;
                ((Number) changedArg).intValue();
                w_2.u(animatedResource, "animatedResource");
                s0.s_2 composerImpl;
                // Each resource variant opens its own group with W(...), and the single r(false)
                // at the end closes it.
                if (animatedResource instanceof u6.n_2) {
                    composerImpl = (s0.s_2) composer;
                    composerImpl.W(-1538117146);
                    Function4 firstContent = (Function4) capturedA;
                    // The first and third slots may be null, in which case nothing is drawn for
                    // that variant.
                    if (firstContent != null) {
                        firstContent.invoke((Z.w_2) capturedB, ((u6.n_2) animatedResource).a_2, composerImpl, 0);
                    }
                } else if (animatedResource instanceof u6.o_2) {
                    composerImpl = (s0.s_2) composer;
                    composerImpl.W(-1989276062);
                    // capturedC is invoked with no null check, so it must be non-null whenever an
                    // o_2 resource arrives.
                    Function4 secondContent = (Function4) capturedC;
                    Z.w_2 boxScope = (Z.w_2) capturedB;
                    u6.o_2 secondState = (u6.o_2) animatedResource;
                    Integer flags = 64;
                    secondContent.invoke(boxScope, secondState.a_2, composerImpl, flags);
                } else {
                    boolean isThird = animatedResource instanceof u6.m_2;
                    composerImpl = (s0.s_2) composer;
                    // An unknown variant closes its group before throwing, so the W/r pairing
                    // still holds on that path.
                    if (!isThird) {
                        composerImpl.W(-1989281272);
                        composerImpl.r(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    composerImpl.W(-1537938555);
                    Function4 thirdContent = (Function4) capturedD;
                    if (thirdContent != null) {
                        Z.w_2 boxScope = (Z.w_2) capturedB;
                        u6.m_2 thirdState = (u6.m_2) animatedResource;
                        // The second and third slots receive 64 as flags, while the first receives
                        // 0.
                        Integer flags = 64;
                        thirdContent.invoke(boxScope, thirdState.a_2, composerImpl, flags);
                    }
                }
                composerImpl.r(false);
                return unit;
            }
        }
    }
}
