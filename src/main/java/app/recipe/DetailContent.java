package app.recipe;

import app.player.ui.ComposeHelpers;

import app.util.CoreUtils;

import E0.q_2;

import G7.m_2;

import N5.Y_2;

import O7.G_2;

import Z.A_2;
import Z.B_2;
import Z.X_2;
import Z.z_2;

import io.ktor.utils.io.w_2;

import j1.M_2;

import l7.y_2;

import model.Recipe;

import o0.v_2;

import p0.P1_2;
import p0.S1_2;
import p0.T1_2;

import player.PlayerState;

import s0.n_2;
import s0.o_2;
import s0.r1_2;
import s0.s_2;
import s0.w0_2;

/**
 * One class backs three composable bodies chosen by caseIndex. 0 is the video card, 1 is the
 * column inside the constraint-aware box, and anything else is the outer padded box.
 */
public final class DetailContent implements z7.f_2 {
    public final int caseIndex;
    public final DetailViewModel viewModel;
    public final RecipeScreen recipeArgs;
    public final r1_2 uiState;

    /**
     * This constructor always selects case 0. The four-argument constructor takes the case
     * explicitly and lists uiState first.
     */
    public DetailContent(DetailViewModel viewModel, RecipeScreen recipeArgs, r1_2 uiState) {
        this.caseIndex = 0;
        this.viewModel = viewModel;
        this.recipeArgs = recipeArgs;
        this.uiState = uiState;
    }

    public DetailContent(r1_2 uiState, DetailViewModel viewModel, RecipeScreen recipeArgs, int caseIndex) {
        this.caseIndex = caseIndex;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.recipeArgs = recipeArgs;
    }

    @Override
    public final Object h(Object scope, Object composerObj, Object changed) {
        v_2 empty = n_2.X;
        y_2 unit = y_2.a;
        E0.n_2 layoutCompanion = E0.n_2.b;
        String emptyText = "";
        DetailViewModel viewModel = this.viewModel;
        r1_2 uiState = this.uiState;
        RecipeScreen recipeArgs = this.recipeArgs;
        int caseIndex = this.caseIndex;
        o_2 composer = (o_2) composerObj;
        switch (caseIndex) {
            case 0:
                {
                    B_2 cardScope = (B_2) scope;
                    int intValue = ((Number) changed).intValue();
                    w_2.u(cardScope, "$this$Card");
                    if ((intValue & 0x11) == 16) {
                        s_2 composerImpl = (s_2) composer;
                        if (composerImpl.A()) {
                            composerImpl.P();
                            return unit;
                        }
                    }
                    q_2 modifier = androidx.compose.foundation.layout.d_2.c(layoutCompanion, 1.0F);
                    Recipe recipe = ((DetailState) uiState.getValue()).recipe;
                    String videoUrl;
                    if (recipe != null) {
                        videoUrl = recipe.videoUrl;
                    } else {
                        videoUrl = null;
                    }
                    // An empty URL is passed while no recipe is loaded or the recipe has no video.
                    String url = videoUrl == null ? "" : videoUrl;
                    s_2 composerImpl1 = (s_2) composer;
                    composerImpl1.V(-1866905622);
                    boolean changedState = composerImpl1.i(viewModel) | composerImpl1.g(recipeArgs);
                    Object rememberedValue = composerImpl1.K();
                    if (changedState || rememberedValue == empty) {
                        // This is case 2 of DetailActionLambda. The player's callback therefore
                        // stops the cooking timer, stores the session time and loads
                        // RecipeDurationAction.
                        rememberedValue = new DetailActionLambda(viewModel, recipeArgs, 2);
                        composerImpl1.f0(rememberedValue);
                    }
                    z7.a onBack = (z7.a) rememberedValue;
                    composerImpl1.r(false);
                    CoreUtils.renderYoutubeLinkField(modifier, url, new PlayerState(onBack, 495), composerImpl1, 518, 0);
                    return unit;
                }
            case 1:
                {
                    androidx.compose.foundation.layout.c_2 boxScope = (androidx.compose.foundation.layout.c_2) scope;
                    int intValue = ((Number) changed).intValue();
                    w_2.u(boxScope, "$this$BoxWithConstraints");
                    if ((((intValue & 6) == 0 ? intValue | (((s_2) composer).g(boxScope) ? 4 : 2) : intValue) & 0x13) == 18) {
                        s_2 composerImpl = (s_2) composer;
                        if (composerImpl.A()) {
                            composerImpl.P();
                            return unit;
                        }
                    }
                    s_2 composerImpl = (s_2) composer;
                    composerImpl.V(-1335102133);
                    Object widthHolder = composerImpl.K();
                    // The width is computed only while the stored value is the empty marker. Once
                    // stored, it is reused, so boxWidth does not follow later constraint changes.
                    if (widthHolder == empty) {
                        long constraints = boxScope.b;
                        float maxWidthDp;
                        // If this check fails, maxWidthDp is infinite, and so is the card height
                        // derived from it below.
                        if (w1.a.d(constraints)) {
                            int maxWidthPx = w1.a.h(constraints);
                            maxWidthDp = boxScope.a_2.s0(maxWidthPx);
                        } else {
                            maxWidthDp = Float.POSITIVE_INFINITY;
                        }
                        widthHolder = new w1.e_2(maxWidthDp);
                        composerImpl.f0(widthHolder);
                    }
                    float boxWidth = ((w1.e_2) widthHolder).X;
                    composerImpl.r(false);
                    q_2 modifier = androidx.compose.foundation.layout.d_2.c(layoutCompanion, 1.0F);
                    A_2 measurePolicy = z_2.a(Z.n_2.c, E0.b_2.j0, composerImpl, 0);
                    int compositeKeyHash = composerImpl.P;
                    w0_2 locals = composerImpl.n();
                    q_2 materialized = CoreUtils.materializeModifier(composerImpl, modifier);
                    b1.l_2.M.getClass();
                    b1.j_2 constructor = b1.k_2.b;
                    if (!(composerImpl.a instanceof s0.f_2)) {
                        Y_2.S();
                        throw null;
                    }
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.m(constructor);
                    } else {
                        composerImpl.i0();
                    }
                    m_2.d1(composerImpl, measurePolicy, b1.k_2.e);
                    m_2.d1(composerImpl, locals, b1.k_2.d);
                    b1.i_2 applier = b1.k_2.f;
                    if (composerImpl.O || !w_2.l(composerImpl.K(), compositeKeyHash)) {
                        A.d_2.s(compositeKeyHash, composerImpl, compositeKeyHash, applier);
                    }
                    m_2.d1(composerImpl, materialized, b1.k_2.c);
                    composerImpl.V(1645078254);
                    // Nothing below is drawn until a recipe has loaded; the column stays empty
                    // before then.
                    if (((DetailState) uiState.getValue()).recipe != null) {
                        float padding = 8;
                        // Card height is 38% of the box width, so a 400 dp box gives a 152 dp
                        // card. It is laid out with padding 8.
                        G_2.b(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a.o(layoutCompanion, padding), 1.0F), boxWidth * 0.38F), f0.f_2.a(padding), null, null, null, A0.c_2.c(-1155159782, new DetailContent(viewModel, recipeArgs, uiState), composerImpl), composerImpl, 196614, 28);
                        q_2 sourceModifier = androidx.compose.foundation.layout.a.p(layoutCompanion, padding, 4);
                        Recipe recipe = ((DetailState) uiState.getValue()).recipe;
                        String sourceName;
                        if (recipe != null) {
                            sourceName = recipe.sourceName;
                        } else {
                            sourceName = null;
                        }
                        // Shows "Source: " alone when the recipe has no source name.
                        String sourceText = "Source: ".concat(sourceName != null ? sourceName : emptyText);
                        M_2 textStyle = ((S1_2) composerImpl.l(T1_2.a)).k;
                        P1_2.b(sourceText, sourceModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, M_2.a(0, 16777213, 0L, Y_2.M(10), 0L, 0L, null, textStyle, null, null, null, null, null), composerImpl, 48, 0, 65532);
                        ComposeHelpers.renderState((DetailState) uiState.getValue(), composerImpl, 0);
                    }
                    composerImpl.r(false);
                    composerImpl.r(true);
                    return unit;
                }
            default:
                {
                    X_2 innerPadding = (X_2) scope;
                    int intValue = ((Number) changed).intValue();
                    w_2.u(innerPadding, "innerPadding");
                    if ((((intValue & 6) == 0 ? intValue | (((s_2) composer).g(innerPadding) ? 4 : 2) : intValue) & 0x13) == 18) {
                        s_2 composerImpl = (s_2) composer;
                        if (composerImpl.A()) {
                            composerImpl.P();
                            return unit;
                        }
                    }
                    // Fills the width, applies innerPadding, and hosts the case 1 body inside.
                    androidx.compose.foundation.layout.a.a(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d_2.c(layoutCompanion, 1.0F), innerPadding), null, false, A0.c_2.c(1838316823, new DetailContent(uiState, viewModel, recipeArgs, 1), composer), composer, 3072, 6);
                    return unit;
                }
        }
    }
}
