/*
 * Renders one of several Compose UI bodies from a single Function3, where the variant chosen at
 * construction picks the body and the untyped slots first, second and third carry that body's
 * inputs. invoke unboxes the call arguments and dispatches: variants 0 and 1 go to renderAnimated,
 * 2 and 5 to renderColumn, 3 and 6 to renderPadded, and 4 and 7 render inline. Each body that
 * emits layout follows the same Composer order: capture the key hash and locals, open a node
 * (create it when inserting, reuse it otherwise), fill it, and close it with endNode, innermost
 * first. Click callbacks are cached in replace groups and rebuilt only when one of their checked
 * inputs changes.
 */
package app.camera2;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import app.profile2.ProfileViewModel;
import app.search.SearchState;
import app.ui.compose.ActionCallbacks;

import cafe.adriel.voyager.core.screen.Screen;
import cafe.adriel.voyager.navigator.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import L0.d0_2;

import N5.Y_2;

import O7.G_2;


import Z.c0_2;
import Z.f0_2;
import Z.g0_2;


import androidx.datastore.preferences.protobuf.Q_2;

import j1.M_2;

import java.util.List;

import p0.P1_2;
import p0.S_2;
import p0.T1_2;


import app.actions.BoundAction;
import app.details.DetailItem;
import app.listing.ListContentLambda;
import app.home.HomeLazyListContent;
import app.preview.PreviewState;
import app.results.ResultsComposables;
import app.results.ResultsState;
import app.favorites.FavoriteState;
import app.favorites.FavoritesViewModel;
import app.screen.ScreenLambda;
import app.screen.ScreenState;
import app.search.SearchAction;
import app.search.SearchViewModel;
import app.sheet.SheetComposables;
import app.theme.ThemeValues;
import app.ui.palette.ThemeColors;
import app.widgets.ItemHeaderLambda;

/**
 * Used as a three-argument composable lambda whose argument types depend on variant: a scope or
 * padding or index first, then the Composer, then the changed flags as a Number; passing the wrong
 * types fails with ClassCastException at the casts.
 */
public final class ReviewContent implements Function3 {
    /* Selects which composable body this instance renders. */
    public final int variant;
    /**
     * Per variant: 0 PreviewState, 1 SearchViewModel, 2 close callback, 3 State of ResultsState, 4
     * ProfileViewModel, 5 base Modifier, 6 State of FavoriteState, 7 the option List.
     */
    public final Object first;
    /**
     * Per variant: 0 and 7 a Function1, 1 State of SearchState, 2 and 5 a Function0, 3, 4 and 6 a
     * Navigator.
     */
    public final Object second;
    /**
     * Per variant: 0 a Function1, 1 a Navigator, 2 the duration String, 3 State of ScreenState, 4
     * a Screen, 5 a DetailItem, 6 a FavoritesViewModel, 7 the selected option.
     */
    public final Object third;

    /**
     * Receives no changed flags from invoke, so it has no skip check and runs its body on every
     * call; variant 0 takes case 0 and variant 1 falls to default.
     */
    public final void renderAnimated(AnimatedVisibilityScope scope, Composer composer) {
        // rememberedValue returns this sentinel when the slot holds nothing yet, so comparing
        // against it detects the first composition.
        Object empty = Composer.Companion.getEmpty();
        int variant = this.variant;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (variant) {
            case 0:
                {
                    io.ktor.utils.io.w_2.u(scope, "$this$AnimatedVisibility");
                    Modifier modifier = androidx.compose.foundation.layout.d_2.d(E0.n_2.b, 1.0F);
                    PreviewState state = (PreviewState) first;
                    Function1 firstCallback = (Function1) second;
                    Function1 secondCallback = (Function1) third;
                    MeasurePolicy boxPolicy = Z.s_2.e(E0.b_2.X, false);
                    Composer composerImpl = composer;
                    // The key hash, current locals and materialized modifier are read before
                    // startReusableNode and then handed to the node once it exists.
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = D.r_2.B0(composer, modifier);
                    b1.l_2.M.getClass();
                    b1.j_2 constructor = b1.k_2.b;
                    // Node emission needs the composer's applier to be an Applier; when it is not,
                    // Y_2.S() is called and the method goes no further.
                    if (!(composerImpl.getApplier() instanceof Applier)) {
                        Y_2.S();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    // On first composition a new node is built from constructor; on recomposition
                    // the node already in this slot is reused, keeping its state.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    G7.m_2.d1(composer, boxPolicy, b1.k_2.e);
                    G7.m_2.d1(composer, localMap, b1.k_2.d);
                    b1.i_2 setKeyHash = b1.k_2.f;
                    // The key hash is written only for a new node, or when w_2.l does not match
                    // the remembered value to keyHash, so unchanged recompositions skip the write.
                    if (composerImpl.getInserting() || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), keyHash)) {
                        A.d_2.s(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    G7.m_2.d1(composer, materialized, b1.k_2.c);
                    float size = 40;
                    // The replace group gives the cached callback its own slot group with a fixed
                    // key, so it stays paired with the same remembered value across
                    // recompositions.
                    composerImpl.startReplaceGroup(1632383515);
                    // The non-short-circuit | makes changed() run for both callbacks every time;
                    // with || the second check would sometimes be skipped and the slot reads would
                    // fall out of step.
                    boolean changed = composerImpl.changed(firstCallback) | composerImpl.changed(secondCallback);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == empty) {
                        // CombinedCallback gets the third field before the second; swapping them
                        // changes which callback sits in which position.
                        remembered = new CombinedCallback(secondCallback, firstCallback, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    composerImpl.endReplaceGroup();
                    // Called before endNode, so this content is the box's child; it gets the size
                    // 40, the preview state and the cached callback.
                    E.f_2.i(size, state, callback, composer, 6);
                    composerImpl.endNode();
                    return;
                }
            default:
                {
                    io.ktor.utils.io.w_2.u(scope, "$this$AnimatedVisibility");
                    State searchState = (State) second;
                    // Reading the State value during composition records the read, so a new
                    // SearchState recomposes this body with the new query.
                    String query = ((SearchState) searchState.getValue()).query;
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(-1598124384);
                    SearchViewModel viewModel = (SearchViewModel) first;
                    // changedInstance compares the view model by instance, so SearchAction is
                    // rebuilt only when a different view model arrives.
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object remembered = composerImpl.rememberedValue();
                    if (viewModelChanged || remembered == empty) {
                        remembered = new SearchAction(viewModel, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 firstAction = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-1598120875);
                    boolean stateChanged = composerImpl.changed(searchState);
                    Navigator navigator = (Navigator) third;
                    // The cached action depends on both the search State object and the navigator;
                    // a change to either rebuilds it.
                    boolean changed = stateChanged | composerImpl.changedInstance(navigator);
                    Object rememberedAction = composerImpl.rememberedValue();
                    if (changed || rememberedAction == empty) {
                        // BoundAction is given the State object itself, not the query string read
                        // above.
                        rememberedAction = new BoundAction(navigator, 3, searchState);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    Function0 secondAction = (Function0) rememberedAction;
                    composerImpl.endReplaceGroup();
                    // No node is opened in this branch, so there is nothing to close; the query
                    // and both cached actions go straight to D.r_2.p.
                    D.r_2.p(query, firstAction, secondAction, composerImpl, 0, 0);
                    return;
                }
        }
    }

    /**
     * Variant 2 builds a card row with a close button, a two-line text column and a review button;
     * variant 5 falls to default and builds a sheet column for a DetailItem.
     */
    public final void renderColumn(ColumnScope scope, Composer composer, int changed) {
        Alignment.Horizontal start = E0.b_2.j0;
        RowScope rowScope = g0_2.a;
        Modifier.Companion modifierCompanion = E0.n_2.b;
        int variant = this.variant;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 2:
                {
                    io.ktor.utils.io.w_2.u(scope, "$this$Card");
                    // Skip check on the flags: with changed 16, 16 & 0x11 is 16 and the body is
                    // skipped when the composer is skipping; with 17 the result is 17 and it
                    // always renders.
                    if ((changed & 0x11) == 16) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Modifier rowModifier = androidx.compose.foundation.layout.a.o(
                            androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F), 8);
                    Alignment.Vertical centerVertically = E0.b_2.h0;
                    Function0 onClose = (Function0) first;
                    Function0 onReview = (Function0) second;
                    String duration = (String) third;
                    MeasurePolicy rowPolicy = c0_2.a(Z.n_2.a, centerVertically, composer, 48);
                    Composer composerImpl = composer;
                    int rowKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = D.r_2.B0(composer, rowModifier);
                    b1.l_2.M.getClass();
                    b1.j_2 constructor = b1.k_2.b;
                    // Computed once and reused for the nested column, which needs the same applier
                    // check.
                    boolean validApplier = composerImpl.getApplier() instanceof Applier;
                    if (!validApplier) {
                        Y_2.S();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The b1.k_2 values are kept in locals so the nested column below can pass the
                    // same ones for its own node.
                    b1.i_2 setMeasurePolicy = b1.k_2.e;
                    G7.m_2.d1(composer, rowPolicy, setMeasurePolicy);
                    b1.i_2 setLocals = b1.k_2.d;
                    G7.m_2.d1(composer, rowLocals, setLocals);
                    b1.i_2 setKeyHash = b1.k_2.f;
                    if (composerImpl.getInserting() || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), rowKeyHash)) {
                        A.d_2.s(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                    }
                    b1.i_2 setModifier = b1.k_2.c;
                    G7.m_2.d1(composer, rowMaterialized, setModifier);
                    // First child of the row: D.r_2.k with onClose and closeButtonContent.
                    D.r_2.k(onClose, androidx.compose.foundation.layout.d_2.h(modifierCompanion, 24), false, null, null,
                            app.listindex.ComposableSingletons.closeButtonContent, composer, 196656, 28);
                    // Built through rowScope so it applies to this child inside the row.
                    Modifier columnModifier = androidx.compose.foundation.layout.a.q(
                            f0_2.a(rowScope, modifierCompanion, 1.0F), 4, 0.0F, 2);
                    MeasurePolicy columnPolicy = Z.z_2.a(Z.n_2.c, start, composer, 0);
                    int columnKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = D.r_2.B0(composer, columnModifier);
                    // The column reuses constructor, validApplier and the stored b1.k_2 values
                    // instead of fetching them again.
                    if (!validApplier) {
                        Y_2.S();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    G7.m_2.d1(composer, columnPolicy, setMeasurePolicy);
                    G7.m_2.d1(composer, columnLocals, setLocals);
                    if (composerImpl.getInserting() || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), columnKeyHash)) {
                        A.d_2.s(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                    }
                    G7.m_2.d1(composer, columnMaterialized, setModifier);
                    // Typography is read from the composition local T1_2.a at each use, so the
                    // title and subtitle both follow the current theme.
                    CompositionLocal typographyLocal = T1_2.a;
                    Composer typographyComposer = composer;
                    TextStyle titleStyle = ((Typography) typographyComposer.consume(typographyLocal)).getTitleMedium();
                    // The same accent colour goes to both texts and to the review button colours.
                    long accent = ThemeColors.swatchThree;
                    P1_2.b("Let's give review!", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, M_2.a(0, 16777212, accent, Y_2.M(14), 0L, 0L, null, titleStyle, null, null, null,
                                    null, null), composer,
                            6, 0, 65534);
                    // Subtitle built by Q_2.k from the fixed prefix and duration; duration is cast
                    // from third, so a non-String there fails at the cast above.
                    String subtitle = Q_2.k("You've been cooking for ", duration);
                    TextStyle bodyStyle = ((Typography) typographyComposer.consume(typographyLocal)).getBodyMedium();
                    P1_2.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            M_2.a(0, 16777212, accent, Y_2.M(12), 0L, 0L, null, bodyStyle, null, null, null, null,
                                    null), composer, 0, 0,
                            65534);
                    // Closes the column; the button that follows becomes the row's third child,
                    // after the close button and the column.
                    composerImpl.endNode();
                    ButtonColors buttonColors = p0.p_2.a(accent, 0L, composer, 14);
                    G7.m_2.b(onReview, androidx.compose.foundation.layout.d_2.n(modifierCompanion, null, 3), false, null,
                            buttonColors, null, null, null, null, app.listindex.ComposableSingletons.reviewButtonContent, composer, 805306416,
                            492);
                    // Closes the row opened first; the nodes close in reverse order of opening.
                    composerImpl.endNode();
                    return;
                }
            default:
                {
                    io.ktor.utils.io.w_2.u(scope, "$this$ModalBottomSheet");
                    // Same flag test as the card: only a value with bit 0x10 set and bit 0x1 clear
                    // can skip.
                    if ((changed & 0x11) == 16) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The caller's modifier is the base, so padding is added after whatever it
                    // already holds.
                    Modifier sheetModifier = (Modifier) first;
                    float spacing = 16;
                    // spacing (16) is kept in a variable because the gaps before the card and
                    // before the button reuse it.
                    Modifier paddedModifier = androidx.compose.foundation.layout.a.p(sheetModifier, 24, spacing);
                    Alignment.Horizontal centerHorizontally = E0.b_2.k0;
                    Function0 onConfirm = (Function0) second;
                    DetailItem item = (DetailItem) third;
                    Arrangement.Vertical top = Z.n_2.c;
                    MeasurePolicy columnPolicy = Z.z_2.a(top, centerHorizontally, composer, 48);
                    Composer composerImpl = composer;
                    int columnKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = D.r_2.B0(composer, paddedModifier);
                    b1.l_2.M.getClass();
                    b1.j_2 constructor = b1.k_2.b;
                    boolean validApplier = composerImpl.getApplier() instanceof Applier;
                    if (!validApplier) {
                        Y_2.S();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    b1.i_2 setMeasurePolicy = b1.k_2.e;
                    G7.m_2.d1(composer, columnPolicy, setMeasurePolicy);
                    b1.i_2 setLocals = b1.k_2.d;
                    G7.m_2.d1(composer, columnLocals, setLocals);
                    b1.i_2 setKeyHash = b1.k_2.f;
                    if (composerImpl.getInserting() || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), columnKeyHash)) {
                        A.d_2.s(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                    }
                    b1.i_2 setModifier = b1.k_2.c;
                    G7.m_2.d1(composer, columnMaterialized, setModifier);
                    // The header row is the first child of the outer column and spans it through a
                    // 1.0F factor.
                    Modifier rowModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
                    Alignment.Vertical rowAlignment = E0.b_2.g0;
                    MeasurePolicy rowPolicy = c0_2.a(Z.n_2.a, rowAlignment, composer, 48);
                    int rowKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = D.r_2.B0(composer, rowModifier);
                    if (!validApplier) {
                        Y_2.S();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    G7.m_2.d1(composer, rowPolicy, setMeasurePolicy);
                    G7.m_2.d1(composer, rowLocals, setLocals);
                    if (composerImpl.getInserting() || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), rowKeyHash)) {
                        A.d_2.s(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                    }
                    G7.m_2.d1(composer, rowMaterialized, setModifier);
                    // rememberComposableLambda keeps one lambda instance for this key across
                    // recompositions; ItemHeaderLambda captures the item for the header.
                    A7.h_2.b(C6.a.a.c(ThemeValues.sheetHeader),
                            ComposableLambdaKt.rememberComposableLambda(95142627, true, new ItemHeaderLambda(3, item), composer, 54), composer, 56);
                    float smallSpacing = 8;
                    // Placed between the header and the text column, built from smallSpacing (8),
                    // which is reused below for the card's corner radius.
                    androidx.compose.foundation.layout.a.e(
                            androidx.compose.foundation.layout.d_2.k(modifierCompanion, smallSpacing), composer);
                    // Built through rowScope so the text column takes its share of the row beside
                    // the header.
                    Modifier textModifier = androidx.compose.foundation.layout.d_2.d(
                            f0_2.a(rowScope, modifierCompanion, 1.0F), 1.0F);
                    MeasurePolicy textPolicy = Z.z_2.a(top, start, composer, 0);
                    int textKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap textLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier textMaterialized = D.r_2.B0(composer, textModifier);
                    if (!validApplier) {
                        Y_2.S();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    G7.m_2.d1(composer, textPolicy, setMeasurePolicy);
                    G7.m_2.d1(composer, textLocals, setLocals);
                    if (composerImpl.getInserting() || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), textKeyHash)) {
                        A.d_2.s(textKeyHash, composerImpl, textKeyHash, setKeyHash);
                    }
                    G7.m_2.d1(composer, textMaterialized, setModifier);
                    // The title uses bodyMedium as is; the subtitle below uses bodySmall with
                    // swatchTen applied through M_2.a.
                    String title = item.title;
                    CompositionLocal typographyLocal = T1_2.a;
                    Composer typographyComposer = composer;
                    P1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) typographyComposer.consume(typographyLocal)).getBodyMedium(), composer, 0, 0, 65534);
                    String subtitle = item.subtitle;
                    TextStyle smallStyle = ((Typography) typographyComposer.consume(typographyLocal)).getBodySmall();
                    P1_2.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            M_2.a(0, 16777214, ThemeColors.swatchTen, 0L, 0L, 0L, null, smallStyle, null, null, null,
                                    null, null), composer, 0, 0,
                            65534);
                    // Two endNode calls close the text column and then the header row, returning
                    // to the outer column.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    androidx.compose.foundation.layout.a.e(
                            androidx.compose.foundation.layout.d_2.e(modifierCompanion, spacing), composer);
                    Modifier cardModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
                    // The same 8 used for the gap above sets the card's rounded corners.
                    RoundedCornerShape shape = f0.f_2.a(smallSpacing);
                    p0.u_2 elevation = S_2.c(0);
                    CardColors cardColors = S_2.a(ThemeColors.swatchThree, composer, 0);
                    long outline = ThemeColors.swatchEight;
                    // The card gets a border built from 1 and the swatchEight outline colour, and
                    // its content lambda captures the item.
                    G_2.b(cardModifier, shape, cardColors, elevation, new U.z_2(1, new d0_2(outline)),
                            ComposableLambdaKt.rememberComposableLambda(975599025, true, new ScreenLambda(7, item), composer, 54), composer,
                            196614, 0);
                    androidx.compose.foundation.layout.a.e(
                            androidx.compose.foundation.layout.d_2.e(modifierCompanion, spacing), composer);
                    Modifier buttonModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
                    PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
                    // Last child of the outer column, running onConfirm when clicked.
                    G7.m_2.b(onConfirm, buttonModifier, false, null, p0.p_2.a(ThemeColors.swatchThree, 0L, composer, 14),
                            null, null, null, null, SheetComposables.buttonContent, composer,
                            805306416, 492);
                    // Closes the outer column, ending the sheet body.
                    composerImpl.endNode();
                    return;
                }
        }
    }

    /**
     * Variant 3 renders a results screen, variant 6 falls to default and renders a favorites list;
     * both pad the list with the scaffold's innerPadding.
     */
    public final void renderPadded(PaddingValues innerPadding, Composer composer, int changed) {
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion modifierCompanion = E0.n_2.b;
        int variant = this.variant;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 3:
                {
                    io.ktor.utils.io.w_2.u(innerPadding, "innerPadding");
                    // When the caller has not set the padding bits (changed & 6 is 0), they are
                    // filled in from composer.changed: changed 16 with unchanged padding becomes
                    // 18, and 18 & 0x13 is 18, so it can skip; changed padding gives 20, masked to
                    // 16, so it renders.
                    if ((((changed & 6) == 0 ? changed | ((composer).changed(innerPadding) ? 4 : 2) : changed)
                            & 0x13) == 18) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Modifier boxModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F);
                    // Both states come through untyped fields and are read below as ScreenState
                    // and ResultsState.
                    State screenState = (State) third;
                    State resultsState = (State) first;
                    MeasurePolicy boxPolicy = Z.s_2.e(E0.b_2.X, false);
                    Composer composerImpl = composer;
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = D.r_2.B0(composer, boxModifier);
                    b1.l_2.M.getClass();
                    b1.j_2 constructor = b1.k_2.b;
                    if (!(composerImpl.getApplier() instanceof Applier)) {
                        Y_2.S();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    G7.m_2.d1(composer, boxPolicy, b1.k_2.e);
                    G7.m_2.d1(composer, localMap, b1.k_2.d);
                    b1.i_2 setKeyHash = b1.k_2.f;
                    if (composerImpl.getInserting() || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), keyHash)) {
                        A.d_2.s(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    G7.m_2.d1(composer, materialized, b1.k_2.c);
                    // Aligns the animated content inside the box through b_2.a.
                    Modifier alignedModifier = androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, E0.b_2.b0);
                    // Visible only when the screen has loaded and the results list is empty:
                    // loaded true with no items shows the empty content, while loaded false hides
                    // it whatever the items; both reads register the States for recomposition.
                    K0.c_2.s(((ScreenState) screenState.getValue()).loaded
                                    && ((ResultsState) resultsState.getValue()).items.isEmpty(), alignedModifier,
                            androidx.compose.animation.a.d(null, 3).plus(androidx.compose.animation.a.f(null, 0.0F, 7)),
                            androidx.compose.animation.a.g(0.0F, 7), null, ResultsComposables.emptyContent, composer,
                            200064, 16);
                    // The box closes before the list is emitted, so the list is its sibling rather
                    // than drawn inside it.
                    composerImpl.endNode();
                    Modifier listModifier = androidx.compose.foundation.layout.a.n(
                            androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F), innerPadding);
                    float horizontal = 24;
                    float vertical = 8;
                    // Content padding built from 24 and 8, each given twice.
                    Z.Y_2 contentPadding = new Z.Y_2(horizontal, vertical, horizontal, vertical);
                    composerImpl.startReplaceGroup(90202724);
                    // The list content is cached against the results State object and the
                    // navigator, so it is rebuilt when either changes.
                    boolean stateChanged = composerImpl.changed(resultsState);
                    Navigator navigator = (Navigator) second;
                    boolean anyChanged = stateChanged | composerImpl.changedInstance(navigator);
                    Object remembered = composerImpl.rememberedValue();
                    if (anyChanged || remembered == empty) {
                        remembered = new ListContentLambda(resultsState, navigator, 3);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 listContent = (Function1) remembered;
                    composerImpl.endReplaceGroup();
                    // The list gets the innerPadding modifier and the cached content; the content
                    // builder is what reads the results.
                    E.f_2.m(listModifier, null, contentPadding, false, null, null, null, false, listContent, composer,
                            384, 250);
                    return;
                }
            default:
                {
                    io.ktor.utils.io.w_2.u(innerPadding, "innerPadding");
                    if ((((changed & 6) == 0 ? changed | ((composer).changed(innerPadding) ? 4 : 2) : changed)
                            & 0x13) == 18) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Composer composerImpl = composer;
                    // Wrapping the conditional message in a replace group keeps the slot layout
                    // stable whether the message is shown or not.
                    composerImpl.startReplaceGroup(438184447);
                    State savedState = (State) first;
                    // An empty favorites list adds the full-size message; the list below is still
                    // emitted in both cases.
                    if (((FavoriteState) savedState.getValue()).favorites.isEmpty()) {
                        G7.m_2.k(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F),
                                "Why don't you try some of our recipes? \ud83e\udd14", composerImpl, 54, 0);
                    }
                    composerImpl.endReplaceGroup();
                    Modifier listModifier = androidx.compose.foundation.layout.a.n(
                            androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F), innerPadding);
                    Z.Y_2 contentPadding = androidx.compose.foundation.layout.a.b(0.0F, 12, 1);
                    composerImpl.startReplaceGroup(438198077);
                    boolean stateChanged = composerImpl.changed(savedState);
                    Navigator navigator = (Navigator) second;
                    boolean navigatorChanged = stateChanged | composerImpl.changedInstance(navigator);
                    FavoritesViewModel viewModel = (FavoritesViewModel) third;
                    // The view model is also checked, so a new view model instance rebuilds the
                    // cached content even though HomeLazyListContent is given only the state and
                    // navigator.
                    boolean anyChanged = navigatorChanged | composerImpl.changedInstance(viewModel);
                    Object remembered = composerImpl.rememberedValue();
                    if (anyChanged || remembered == empty) {
                        remembered = new HomeLazyListContent(savedState, navigator, 4);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 listContent = (Function1) remembered;
                    composerImpl.endReplaceGroup();
                    // Same list call shape as variant 3, with this branch's padding and content.
                    E.f_2.m(listModifier, null, contentPadding, false, null, null, null, false, listContent,
                            composerImpl, 384, 250);
                    return;
                }
        }
    }

    /**
     * Any int is stored; in invoke every value above 6 takes the default option-row path, and in
     * the render methods only the case-numbered variant leaves the default branch.
     */
    public ReviewContent(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) arg0;
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    renderAnimated(scope, composer);
                    return unit;
                }
            case 1:
                {
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) arg0;
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    renderAnimated(scope, composer);
                    return unit;
                }
            case 2:
                renderColumn((ColumnScope) arg0, (Composer) arg1, ((Number) arg2).intValue());
                return unit;
            case 3:
                renderPadded((PaddingValues) arg0, (Composer) arg1, ((Number) arg2).intValue());
                return unit;
            case 4:
                {
                    // Variant 4 renders a gap and a full-width button inside a lazy-list item.
                    LazyItemScope itemScope = (LazyItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = ((Number) arg2).intValue();
                    io.ktor.utils.io.w_2.u(itemScope, "$this$item");
                    // Same 0x11 test as renderColumn: changed 16 can skip, 17 cannot.
                    if ((changed & 0x11) == 16) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier.Companion modifierCompanion = E0.n_2.b;
                    // Puts a gap built from 24 above the button.
                    androidx.compose.foundation.layout.a.e(
                            androidx.compose.foundation.layout.d_2.e(modifierCompanion, 24), composer);
                    Modifier buttonModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(1350063629);
                    ProfileViewModel viewModel = (ProfileViewModel) first;
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Navigator navigator = (Navigator) second;
                    boolean navigatorChanged = viewModelChanged | composerImpl.changedInstance(navigator);
                    Screen session = (Screen) third;
                    // The click callback depends on three instances; a new view model, navigator
                    // or screen rebuilds it.
                    boolean anyChanged = navigatorChanged | composerImpl.changedInstance(session);
                    Object remembered = composerImpl.rememberedValue();
                    if (anyChanged || remembered == empty) {
                        remembered = new ActionCallbacks(viewModel, navigator, session, 3);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    // Only onClick and the modifier are set here; the button content comes from
                    // logoutButtonLambda.
                    G7.m_2.b(onClick, buttonModifier, false, null, null, null, null, null, null,
                            app.profile2.ComposableSingletons.logoutButtonLambda, composer, 805306416, 508);
                    return unit;
                }
            case 5:
                renderColumn((ColumnScope) arg0, (Composer) arg1, ((Number) arg2).intValue());
                return unit;
            case 6:
                renderPadded((PaddingValues) arg0, (Composer) arg1, ((Number) arg2).intValue());
                return unit;
            default:
                {
                    // Default covers variant 7 and any larger variant: arg0 is the row index
                    // within the list in first.
                    int index = ((Number) arg0).intValue();
                    Composer composer = (Composer) arg1;
                    int changed = ((Number) arg2).intValue();
                    // Missing index bits are filled from composer.changed(index): changed 16 with
                    // the same index gives 18, and 18 & 0x5b is 18, so it can skip; a new index
                    // gives 20, masked to 16, so it renders.
                    if ((((changed & 0xe) == 0 ? changed | ((composer).changed(index) ? 4 : 2) : changed) & 0x5b)
                            == 18) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // List.get throws IndexOutOfBoundsException when the index falls outside the
                    // list.
                    Object option = ((List) first).get(index);
                    // selected is recomputed every run from w_2.l with third and the option and
                    // passed directly, not cached.
                    boolean selected = io.ktor.utils.io.w_2.l(third, option);
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(1214195171);
                    Function1 onSelect = (Function1) second;
                    // The click action is keyed on the callback and the option, so each row keeps
                    // its own action until its option changes.
                    boolean anyChanged = composerImpl.changed(onSelect) | composerImpl.changed(option);
                    Object remembered = composerImpl.rememberedValue();
                    if (anyChanged || remembered == empty) {
                        // BoundAction is given onSelect and the option for this row.
                        remembered = new BoundAction(onSelect, 8, option);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    // Y6.k_2.p receives the option, its selected flag and the cached click action.
                    Y6.k_2.p(option, selected, onClick, null, composerImpl, 0, 8);
                    return unit;
                }
        }
    }

    /**
     * Fixes variant to 7, the option-row path, and stores the list, the selected option and the
     * select callback in first, third and second.
     */
    public ReviewContent(List list, Object selected, Function1 onSelect) {
        this.variant = 7;
        this.first = list;
        this.third = selected;
        this.second = onSelect;
    }
}
