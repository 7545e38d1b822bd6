/*
 * Supplies four composable bodies behind one Function3, chosen by switchId, and each branch casts
 * the four captured objects to its own types. Branch 0 lays out a Box inside an AnimatedVisibility
 * scope and passes a size derived from PlayerConfig, a PickerState and a cached callback to w_2.i.
 * Branch 1 builds the login column with email and password fields, a login button, and a Register
 * row whose callback captures a Navigator and a Screen. Branch 2 fills a modal bottom sheet with a
 * result row and a list, and the default branch routes a Kamel Resource to captured content
 * lambdas.
 */
package app.player.controls;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;

import G7.m_2;

import app.ui.palette.ThemeColors;

import cafe.adriel.voyager.core.screen.Screen;
import cafe.adriel.voyager.navigator.Navigator;

import components.InputFieldKt;

import io.kamel.core.Resource;

import io.ktor.utils.io.w_2;

import j1.M_2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

import app.login.LoginActions;
import app.login.LoginComposables;
import app.login.LoginUpdater;
import app.login.LoginState;
import app.login.LoginViewModel;
import app.login.LoginEffect;

import material.TextKt;

import overlay.OverlayCallbacks;

import p0.p_2;
import p0.x_2;

import app.player.PlayerConfig;

import model.PickerState;

import results.ResultListLambda;

import stubs.UnitsKt;

import widgets.ComposableLambdas;
import N5.Y_2;
import p0.P1_2;
import b1.k_2;
import theme.AppColors;
import o1.H_2;
import b1.l_2;

/**
 * Kotlin Function3 whose receiver, composer and changed-flag arguments all arrive as Object; each
 * branch of invoke casts them to the types its composable body expects.
 */
public final class LoginContentLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 pick their own cases, and any other value falls
     * through to the Resource branch.
     */
    public final int switchId;
    /**
     * Branch 0 reads it as PlayerConfig, branch 1 as LoginState, branch 2 as PaddingValues, and
     * the default branch as the nullable Function4 used for Loading.
     */
    public final Object capturedA;
    /**
     * PickerState in branch 0, LoginViewModel in branch 1, the List of items in branch 2, and in
     * the default branch the BoxScope handed to every content lambda.
     */
    public final Object capturedB;
    /**
     * Function1 in branches 0 and 2, Navigator in branch 1, and in the default branch the Success
     * content lambda, which is called without a null check.
     */
    public final Object capturedC;
    /**
     * Function1 in branch 0, the target Screen in branch 1, the result String in branch 2, and the
     * nullable Failure content lambda in the default branch.
     */
    public final Object capturedD;

    /**
     * Stores the captures without checking them; a capture whose type does not match the switchId
     * fails with ClassCastException only when invoke runs that branch.
     */
    public LoginContentLambda(Object capturedA, Object capturedB, Object capturedC, Object capturedD, int switchId) {
        this.switchId = switchId; this.capturedA = capturedA; this.capturedB = capturedB; this.capturedC = capturedC; this.capturedD = capturedD;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // The row layouts in branches 1 and 2 use this top alignment; branch 0 never reads it.
        Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
        // Sentinel that rememberedValue returns when nothing is stored at the current slot yet;
        // each cache check compares against it so the callback is built on first composition.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        switch (switchId) {
            case 0 -> {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                w_2.u(scope, "$this$AnimatedVisibility");

                Modifier boxModifier = androidx.compose.foundation.layout.d_2.c(companion, 1.0F);
                PlayerConfig state = (PlayerConfig) capturedA;
                PickerState style = (PickerState) capturedB;
                Function1 firstCallback = (Function1) capturedC;
                Function1 secondCallback = (Function1) capturedD;
                // The box aligns its children at top start, and false is the
                // propagateMinConstraints argument of maybeCachedBoxMeasurePolicy.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                Composer composerImpl = composer;
                // The key hash, the locals and the materialized modifier are read from the
                // composer before the node is started, then written into the node once it exists.
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                l_2.M.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // Emission stops with an exception unless the composer's applier is an Applier. The node
                // setup below assumes that type.
                if (!(composerImpl.getApplier() instanceof Applier)) {
                    Y_2.S();
                    throw null;
                }
                composerImpl.startReusableNode();
                // On first composition a new node is built by the ComposeUiNode constructor; on
                // recomposition the node already at this position is reused.
                if (composerImpl.getInserting()) composerImpl.createNode(factory);
                else composerImpl.useNode();
                // Here the setters come from k_2 fields, while branch 1 makes the same calls with
                // ComposeUiNode's SetMeasurePolicy and SetResolvedCompositionLocals setters.
                m_2.d1(composer, boxPolicy, k_2.e);
                m_2.d1(composer, localMap, k_2.d);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The keyHash setter runs only when composerImpl.O is set or the value read back
                // from rememberedValue() fails the w_2.l check against keyHash.
                if (composerImpl.getInserting() || !w_2.l(composerImpl.rememberedValue(), keyHash)) { A.d_2.s(keyHash, composerImpl, keyHash, setKeyHash); }
                m_2.d1(composer, materialized, k_2.c);
                // Worked example: a speed picker width of 40 gives a size of 50.
                float size = state.getSpeedPickerWidth() * 1.25F;
                // The replace group gives the cached overlay callback its own slot range, so the
                // remember lookup below reads the same slot on each pass.
                composerImpl.startReplaceGroup(110353327);
                // The non-short-circuit | makes both changed() calls run every time, so the
                // composer compares and records both callbacks in a fixed order.
                boolean callbacksChanged = composerImpl.changed(firstCallback) | composerImpl.changed(secondCallback);
                Object remembered = composerImpl.rememberedValue();
                if (callbacksChanged || remembered == empty) {
                    // OverlayCallbacks receives secondCallback ahead of firstCallback, together
                    // with selector 1.
                    remembered = new OverlayCallbacks(secondCallback, firstCallback, 1);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 callback = (Function1) remembered;
                composerImpl.endReplaceGroup();
                // The derived size, the PickerState and the remembered callback go to w_2.i; the
                // callback object stays the same while neither captured Function1 changes.
                w_2.i(size, style, callback, composer, 0);
                // Closes the node opened by startReusableNode() above. Every one here needs one endNode().
                composerImpl.endNode();
                return unit;
            }
            case 1 -> {
                PaddingValues innerPadding = (PaddingValues) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                w_2.u(innerPadding, "innerPadding");
                // Skip recomposition when the padding is unchanged
                if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 0x13) == 18) {
                    Composer skipping = composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier columnModifier = androidx.compose.foundation.layout.d_2.c(companion, 1.0F);
                // 24 is used twice: for the outer padding of the column and for the gap above the
                // login button.
                float largeSpacing = 24;
                Modifier paddedModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.o(columnModifier, largeSpacing), innerPadding);
                Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
                Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
                LoginState uiState = (LoginState) capturedA;
                LoginViewModel viewModel = (LoginViewModel) capturedB;
                Navigator navigator = (Navigator) capturedC;
                Screen route = (Screen) capturedD;
                // The column centers its children vertically and aligns them to the start edge.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, columnAlignment, composer, 54);
                Composer composerImpl = composer;
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                l_2.M.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // Computed once and checked again before the second node for the Register row,
                // since both nodes are emitted through this composer's applier.
                boolean validApplier = composerImpl.getApplier() instanceof Applier;
                if (!validApplier) {
                    Y_2.S();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) composerImpl.createNode(factory);
                else composerImpl.useNode();
                // These setters are looked up from ComposeUiNode.Companion and kept in locals so
                // that the Register row node below can reuse them.
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                m_2.d1(composer, columnPolicy, setPolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                m_2.d1(composer, localMap, setLocalMap);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !w_2.l(composerImpl.rememberedValue(), keyHash)) { A.d_2.s(keyHash, composerImpl, keyHash, setKeyHash); }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                m_2.d1(composer, materialized, setModifier);
                CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                Composer localsComposer = composer;
                // The title style is read from the LocalTypography composition local through
                // consume, so a theme change reaches it on the next composition.
                TextStyle titleStyle = ((Typography) localsComposer.consume(typographyLocal)).getTitleLarge();
                P1_2.b("Login", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, M_2.a(0, 16777213, 0L, Y_2.M(22), 0L, 0L, null, titleStyle, null, null, null, null, null), composer, 6, 0, 65534);
                float mediumSpacing = 16;
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(companion, mediumSpacing), composer);
                // The email field shows uiState.identifier, so its text follows whatever
                // LoginState this lambda captured.
                String email = uiState.identifier;
                composerImpl.startReplaceGroup(1494873064);
                // changedInstance compares by identity, so only a different LoginViewModel
                // instance rebuilds the callback; state changes inside the same instance do not.
                boolean emailChanged = composerImpl.changedInstance(viewModel);
                Object emailCallback = composerImpl.rememberedValue();
                if (emailChanged || emailCallback == empty) {
                    // Each startReplaceGroup(...)/endReplaceGroup() pair wraps one cached callback. The callback is rebuilt
                    // only when viewModel changes or nothing is stored yet, so the two must
                    // stay paired.
                    emailCallback = new LoginUpdater(viewModel, 0);
                    composerImpl.updateRememberedValue(emailCallback);
                }
                Function1 onEmailChange = (Function1) emailCallback;
                composerImpl.endReplaceGroup();
                // Receives the remembered onEmailChange, so the field gets the same callback
                // object across recompositions with one view model.
                InputFieldKt.InputField(email, onEmailChange, null, 0.0F, 0.0F, "Email / Username", 0L, null, null, false, false, null, null, true, 0, 0, null, null, null, null, null, null, null, false, composer, 196608, 3072, 0, 16768988);
                float smallSpacing = 8;
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(companion, smallSpacing), composer);
                String password = uiState.password;
                // When the password is not visible, a new PasswordVisualTransformation is created on every pass through
                // this body.
                VisualTransformation transformation = uiState.isPasswordVisible ? VisualTransformation.Companion.getNone() : new PasswordVisualTransformation();
                composerImpl.startReplaceGroup(1494883398);
                boolean passwordChanged = composerImpl.changedInstance(viewModel);
                Object passwordCallback = composerImpl.rememberedValue();
                if (passwordChanged || passwordCallback == empty) {
                    // Uses the same LoginUpdater class as the email handler, but with selector 1
                    // instead of 0.
                    passwordCallback = new LoginUpdater(viewModel, 1);
                    composerImpl.updateRememberedValue(passwordCallback);
                }
                Function1 onPasswordChange = (Function1) passwordCallback;
                composerImpl.endReplaceGroup();
                // rememberComposableLambda keeps one lambda object at this position and refreshes
                // its block, so the field gets a stable instance built from ComposableLambdas with
                // viewModel, selector 3 and uiState; the transformation chosen above is passed as
                // well.
                InputFieldKt.InputField(password, onPasswordChange, null, 0.0F, 0.0F, "Password", 0L, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1226141494, true, new ComposableLambdas(viewModel, 3, uiState), composer, 54), false, false, null, null, true, 0, 0, transformation, null, null, null, null, null, null, false, composer, 100859904, 3072, 0, 16703196);
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(companion, largeSpacing), composer);
                Modifier buttonModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0F);
                // The button corners use smallSpacing, which is 8.
                RoundedCornerShape buttonShape = f0.f_2.a(smallSpacing);
                PaddingValues defaultPadding = ButtonDefaults.INSTANCE.getContentPadding();
                ButtonColors buttonColors = p_2.a(ThemeColors.swatchThree, 0L, composer, 14);
                // The button content padding is 8 on all four sides.
                PaddingValues buttonPadding = UnitsKt.paddingValues(smallSpacing, smallSpacing, smallSpacing, smallSpacing);
                // The login button is enabled only when neither email nor password is blank. If either fails, the button is disabled.
                boolean canLogin = !StringsKt.isBlank(uiState.identifier) && !StringsKt.isBlank(uiState.password);
                composerImpl.startReplaceGroup(1494918456);
                boolean loginChanged = composerImpl.changedInstance(viewModel);
                Object loginCallback = composerImpl.rememberedValue();
                if (loginChanged || loginCallback == empty) {
                    // The login handler is a LoginActions built from the view model and selector
                    // 1, and it is passed to Button as its Function0 click action.
                    loginCallback = new LoginActions(viewModel, 1);
                    composerImpl.updateRememberedValue(loginCallback);
                }
                Function0 onLogin = (Function0) loginCallback;
                composerImpl.endReplaceGroup();
                // The button content is the shared LoginComposables.loginButtonLambda, and
                // canLogin drives the enabled argument.
                ButtonKt.Button(onLogin, buttonModifier, canLogin, buttonShape, buttonColors, null, null, buttonPadding, null, (Function3) LoginComposables.loginButtonLambda, composer, 817889328, 352);
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(companion, mediumSpacing), composer);
                Modifier rowModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0F);
                // The row reuses the column's Center arrangement, which serves both axes because
                // it is HorizontalOrVertical, along with the top alignment set at the start of
                // invoke.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, rowAlignment, composer, 6);
                int rowKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                if (!validApplier) {
                    Y_2.S();
                    throw null;
                }
                composerImpl.startReusableNode();
                // Uses the same node factory as the column.
                if (composerImpl.getInserting()) composerImpl.createNode(factory);
                else composerImpl.useNode();
                m_2.d1(composer, rowPolicy, setPolicy);
                m_2.d1(composer, rowLocalMap, setLocalMap);
                if (composerImpl.getInserting() || !w_2.l(composerImpl.rememberedValue(), rowKeyHash)) { A.d_2.s(rowKeyHash, composerImpl, rowKeyHash, setKeyHash); }
                m_2.d1(composer, rowMaterialized, setModifier);
                P1_2.b("Don't have an account? ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                long linkColor = x_2.a((MaterialTheme.Values) localsComposer.consume(x_2.a_2));
                composerImpl.startReplaceGroup(-331715402);
                // Both navigator and route are checked, joined by | so that each changedInstance
                // call runs; a new instance of either one rebuilds the Register callback.
                boolean navigationChanged = composerImpl.changedInstance(navigator) | composerImpl.changedInstance(route);
                Object registerCallback = composerImpl.rememberedValue();
                if (navigationChanged || registerCallback == empty) {
                    // LoginEffect captures the navigator, the route and selector 0.
                    registerCallback = new LoginEffect(navigator, route, 0);
                    composerImpl.updateRememberedValue(registerCallback);
                }
                Function0 onRegister = (Function0) registerCallback;
                composerImpl.endReplaceGroup();
                // onRegister is passed into the modifier built for the Register text, which is
                // drawn in linkColor.
                P1_2.b("Register", androidx.compose.foundation.a.i(companion, false, null, onRegister, 7), linkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131064);
                // The first endNode() closes the row and the second closes the column. They match
                // the two startReusableNode() calls above.
                composerImpl.endNode();
                composerImpl.endNode();
                return unit;
            }
            case 2 -> {
                ColumnScope sheetScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                w_2.u(sheetScope, "$this$ModalBottomSheet");
                // Skip recomposition when nothing changed
                if ((changed & 0x11) == 16) {
                    Composer skipping = composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }
                float horizontalPadding = 24;
                // The result row is padded with horizontalPadding 24 and 8.
                Modifier rowModifier = androidx.compose.foundation.layout.a.p(companion, horizontalPadding, 8);
                String result = (String) capturedD;
                // The row lays out its children from the start edge, with top alignment.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
                Composer composerImpl = composer;
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                l_2.M.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                if (!(composerImpl.getApplier() instanceof Applier)) {
                    Y_2.S();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) composerImpl.createNode(factory);
                else composerImpl.useNode();
                m_2.d1(composer, rowPolicy, k_2.e);
                m_2.d1(composer, localMap, k_2.d);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !w_2.l(composerImpl.rememberedValue(), keyHash)) { A.d_2.s(keyHash, composerImpl, keyHash, setKeyHash); }
                m_2.d1(composer, materialized, k_2.c);
                CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                Composer localsComposer = composer;
                // The label and the result both use bodyMedium from LocalTypography; only the
                // result's style also gets AppColors.accent.
                TextKt.Text("Result: ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) localsComposer.consume(typographyLocal)).getBodyMedium(), composer, 6, 0, 65534);
                TextStyle bodyStyle = ((Typography) localsComposer.consume(typographyLocal)).getBodyMedium();
                P1_2.b(result, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, M_2.a(0, 16777210, AppColors.accent, 0L, 0L, 0L, null, bodyStyle, null, null, H_2.g0, null, null), composer, 0, 0, 65534);
                // Closing the row here makes the list that follows a sibling of the row rather
                // than a child of it.
                composerImpl.endNode();
                float bottomPadding = UnitsKt.bottomPadding((PaddingValues) capturedA);
                // For example, if capturedA yields a bottom padding of 48, the list receives 24,
                // 12, 24 and 48 in that argument order.
                PaddingValues listPadding = UnitsKt.paddingValues(horizontalPadding, 12, horizontalPadding, bottomPadding);
                composerImpl.startReplaceGroup(2103915820);
                List items = (List) capturedB;
                // Items are checked by identity with changedInstance and the callback with
                // changed, joined by | so that both checks run.
                boolean itemsChanged = composerImpl.changedInstance(items);
                Function1 onItem = (Function1) capturedC;
                boolean contentChanged = itemsChanged | composerImpl.changed(onItem);
                Object remembered = composerImpl.rememberedValue();
                if (contentChanged || remembered == empty) {
                    // ResultListLambda receives the items, selector 2 and onItem, and it is
                    // rebuilt only when the list instance or the callback changes.
                    remembered = new ResultListLambda(items, 2, onItem);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 listContent = (Function1) remembered;
                composerImpl.endReplaceGroup();
                // The cached list content and listPadding are passed to E.f_2.m.
                E.f_2.m(companion, null, listPadding, false, null, null, null, false, listContent, composer, 6, 250);
                return unit;
            }
            default -> {
                // The receiver is the Resource, and its variant decides which captured lambda
                // draws.
                Resource animatedResource = (Resource) receiver;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                w_2.u(animatedResource, "animatedResource");
                Composer composerImpl;
                // Each resource variant opens its own group with startReplaceGroup(...), and the single
                // endReplaceGroup() at the end closes it.
                if (animatedResource instanceof Resource.Loading) {
                    composerImpl = composer;
                    composerImpl.startReplaceGroup(-1538117146);
                    Function4 firstContent = (Function4) capturedA;
                    if (firstContent != null) {
                        firstContent.invoke((BoxScope) capturedB, ((Resource.Loading) animatedResource).getProgress(), composerImpl, 0);
                    }
                } else if (animatedResource instanceof Resource.Success) {
                    composerImpl = composer;
                    composerImpl.startReplaceGroup(-1989276062);
                    // capturedC is invoked with no null check, so it must be non-null whenever an
                    // Success resource arrives.
                    Function4 secondContent = (Function4) capturedC;
                    BoxScope boxScope = (BoxScope) capturedB;
                    Resource.Success secondState = (Resource.Success) animatedResource;
                    // Success and Failure both pass flags 64, while Loading passes 0.
                    Integer flags = 64;
                    secondContent.invoke(boxScope, secondState.getValue(), composerImpl, flags);
                } else {
                    // Any Resource that is not Loading, Success or Failure reaches the throw
                    // below.
                    boolean isThird = animatedResource instanceof Resource.Failure;
                    composerImpl = composer;
                    // An unknown variant closes its group before throwing, so the start/end pairing
                    // still holds on that path.
                    if (!isThird) {
                        composerImpl.startReplaceGroup(-1989281272);
                        composerImpl.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    composerImpl.startReplaceGroup(-1537938555);
                    // Like the Loading lambda, capturedD is optional, so a Failure draws nothing
                    // when it is null.
                    Function4 thirdContent = (Function4) capturedD;
                    if (thirdContent != null) {
                        BoxScope boxScope = (BoxScope) capturedB;
                        Resource.Failure thirdState = (Resource.Failure) animatedResource;
                        Integer flags = 64;
                        // The exception taken from the Failure resource is passed to the lambda
                        // along with the shared BoxScope.
                        thirdContent.invoke(boxScope, thirdState.getException(), composerImpl, flags);
                    }
                }
                // A single endReplaceGroup closes whichever of the three groups was opened above.
                composerImpl.endReplaceGroup();
                return unit;
            }
        }
    }
}
