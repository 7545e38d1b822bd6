/*
 * Renders the recipe detail body in Compose, with caseIndex choosing which of three nested
 * composable lambdas this instance is. The outer lambda (index 2 and above) receives the
 * scaffold's inner padding and lays out a BoxWithConstraints whose content is an index 1 instance.
 * That instance builds a column node and, once uiState holds a recipe, shows a card, a source line
 * and the detail screen. The card's content is an index 0 instance, which renders the recipe's
 * video link and gives the player config the callback that ends the cooking session. All three
 * read the same State, so each recomposition sees the latest DetailState.
 */
package app.recipe;

import app.player.PlayerConfig;
import app.player.ui.ComposeHelpers;

import app.util.CoreUtils;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;

import G7.m_2;

import io.ktor.utils.io.w_2;

import j1.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import model.RecipeDetail;
import N5.Y_2;
import p0.P1_2;

public final class DetailContent implements Function3<Object, Object, Object, Object> {
    public final int caseIndex;
    public final DetailViewModel viewModel;
    public final RecipeScreen recipeArgs;
    public final State uiState;

    /**
     * This constructor always yields index 0, the card-content lambda created inside case 1.
     */
    public DetailContent(DetailViewModel viewModel, RecipeScreen recipeArgs, State uiState) {
        this.caseIndex = 0;
        this.viewModel = viewModel;
        this.recipeArgs = recipeArgs;
        this.uiState = uiState;
    }

    public DetailContent(State uiState, DetailViewModel viewModel, RecipeScreen recipeArgs, int caseIndex) {
        this.caseIndex = caseIndex;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.recipeArgs = recipeArgs;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changed) {
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Modifier.Companion layoutCompanion = Modifier.Companion;
        String emptyText = "";
        DetailViewModel viewModel = this.viewModel;
        State uiState = this.uiState;
        RecipeScreen recipeArgs = this.recipeArgs;
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) composerObj;
        switch (caseIndex) {
            case 0:
                {
                    ColumnScope cardScope = (ColumnScope) scope;
                    int intValue = ((Number) changed).intValue();
                    w_2.u(cardScope, "$this$Card");
                    // When the changed mask masked with 0x11 equals 16 and the composer allows
                    // skipping, the whole card body is skipped.
                    if ((intValue & 0x11) == 16) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier modifier = SizeKt.fillMaxSize(layoutCompanion, 1.0F);
                    RecipeDetail recipe = ((DetailState) uiState.getValue()).recipe;
                    String videoUrl;
                    if (recipe != null) {
                        videoUrl = recipe.getVideoUrl();
                    } else {
                        videoUrl = null;
                    }
                    // A missing recipe or a missing video URL both become an empty string, so the
                    // link field never receives null.
                    String url = videoUrl == null ? "" : videoUrl;
                    Composer composerImpl1 = composer;
                    // Group keys such as this one identify the remembered slot across
                    // recompositions, so they must stay fixed when editing.
                    composerImpl1.startReplaceGroup(-1866905622);
                    boolean changedState = composerImpl1.changedInstance(viewModel) | composerImpl1.changed(recipeArgs);
                    Object rememberedValue = composerImpl1.rememberedValue();
                    // The callback is rebuilt only when the view model instance or the screen
                    // arguments change, or when nothing is stored yet. Otherwise the same index 2
                    // DetailActionLambda, which stops the timer and records the session, is reused
                    // and the player config sees a stable callback.
                    if (changedState || rememberedValue == empty) {
                        rememberedValue = new DetailActionLambda(viewModel, recipeArgs, 2);
                        composerImpl1.updateRememberedValue(rememberedValue);
                    }
                    Function0 onBack = (Function0) rememberedValue;
                    composerImpl1.endReplaceGroup();
                    CoreUtils.renderYoutubeLinkField(modifier, url, new PlayerConfig(onBack), composerImpl1, 518);
                    return unit;
                }
            case 1:
                {
                    BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) scope;
                    int intValue = ((Number) changed).intValue();
                    w_2.u(boxScope, "$this$BoxWithConstraints");
                    // Bits 1 and 2 of changed describe the box scope. When they are 0 the composer
                    // is asked, adding 4 if the scope changed and 2 if not. The body skips only
                    // when the result masked with 0x13 is 18 (scope unchanged) and the composer is
                    // skipping.
                    if ((((intValue & 6) == 0 ? intValue | (composer.changed(boxScope) ? 4 : 2) : intValue) & 0x13) == 18) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(-1335102133);
                    boolean scopeChanged = composerImpl.changed(boxScope);
                    Object widthHolder = composerImpl.rememberedValue();
                    // The width is computed while the stored value is the empty marker and again
                    // whenever the box scope changes, so boxWidth follows later constraint changes.
                    if (scopeChanged || widthHolder == empty) {
                        Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
                        float maxWidthDp;
                        // If this check fails, the width becomes positive infinity, and that value
                        // then feeds the card's size below.
                        if (w1.a.d(boxScope)) {
                            int maxWidthPx = w1.a.h(boxScope);
                            maxWidthDp = w1.a.s0(density, maxWidthPx);
                        } else {
                            maxWidthDp = Float.POSITIVE_INFINITY;
                        }
                        widthHolder = Float.valueOf(maxWidthDp);
                        composerImpl.updateRememberedValue(widthHolder);
                    }
                    float boxWidth = ((Float) widthHolder).floatValue();
                    composerImpl.endReplaceGroup();
                    Modifier modifier = SizeKt.fillMaxSize(layoutCompanion, 1.0F);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                    int compositeKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    b1.l_2.M.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // The non-Applier branch throws and never returns, so the node code below only
                    // runs with a suitable applier.
                    if (!(composerImpl.getApplier() instanceof Applier)) {
                        Y_2.S();
                        throw null;
                    }
                    // Between this call and the endNode at the end, the node is created on first
                    // insertion and reused afterwards. It then receives the measure policy,
                    // composition locals, key hash and modifier, and everything emitted after
                    // these setters becomes a child of this column.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    m_2.d1(composerImpl, measurePolicy, b1.k_2.e);
                    m_2.d1(composerImpl, locals, b1.k_2.d);
                    Function2 applier = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written on insertion or when the stored value differs from
                    // the current hash, so unchanged recompositions skip the write.
                    if (composerImpl.getInserting() || !w_2.l(composerImpl.rememberedValue(), compositeKeyHash)) {
                        A.d_2.s(compositeKeyHash, composerImpl, compositeKeyHash, applier);
                    }
                    m_2.d1(composerImpl, materialized, b1.k_2.c);
                    composerImpl.startReplaceGroup(1645078254);
                    // Until a recipe is in state only the empty column is shown. The replace group
                    // keeps this conditional content in its own slot range.
                    if (((DetailState) uiState.getValue()).recipe != null) {
                        float padding = 8;
                        // The card's modifier chain uses the value 8 and full width, and receives
                        // boxWidth times 0.38; for example, a 400 dp box gives 152. Its content is
                        // a fresh index 0 instance wrapped in a remembered composable lambda.
                        CardKt.Card(androidx.compose.foundation.layout.d_2.e(SizeKt.fillMaxWidth(androidx.compose.foundation.layout.a.o(layoutCompanion, padding), 1.0F), boxWidth * 0.38F), f0.f_2.a(padding), null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1155159782, true, new DetailContent(viewModel, recipeArgs, uiState), composerImpl, 54), composerImpl, 196614, 28);
                        Modifier sourceModifier = androidx.compose.foundation.layout.a.p(layoutCompanion, padding, 4);
                        RecipeDetail recipe = ((DetailState) uiState.getValue()).recipe;
                        String sourceName;
                        if (recipe != null) {
                            sourceName = recipe.getSourceName();
                        } else {
                            sourceName = null;
                        }
                        // With no source name the text is just "Source: ".
                        String sourceText = "Source: ".concat(sourceName != null ? sourceName : emptyText);
                        TextStyle textStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        P1_2.b(sourceText, sourceModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, M_2.a(0, 16777213, 0L, Y_2.M(10), 0L, 0L, null, textStyle, null, null, null, null, null), composerImpl, 48, 0, 65532);
                        // The detail screen receives the state as read at this point, after the
                        // card and the source line.
                        ComposeHelpers.DetailScreen((DetailState) uiState.getValue(), composerImpl, 0);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                    return unit;
                }
            default:
                {
                    PaddingValues innerPadding = (PaddingValues) scope;
                    int intValue = ((Number) changed).intValue();
                    w_2.u(innerPadding, "innerPadding");
                    if ((((intValue & 6) == 0 ? intValue | (composer.changed(innerPadding) ? 4 : 2) : intValue) & 0x13) == 18) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The content is an index 1 instance that shares this instance's state, view
                    // model and arguments. The box fills the space left inside innerPadding.
                    BoxWithConstraintsKt.BoxWithConstraints(PaddingKt.padding(SizeKt.fillMaxSize(layoutCompanion, 1.0F), innerPadding), null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(1838316823, true, new DetailContent(uiState, viewModel, recipeArgs, 1), composer, 54), composer, 3072, 6);
                    return unit;
                }
        }
    }
}
