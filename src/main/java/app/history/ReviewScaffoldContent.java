/*
 * Composable bodies for the review screen's scaffold, bound to a HistoryScreenModel, the
 * HistoryScreen and a State of ReviewUiState. Index 0 is the submit-button list item; index 1 is
 * the scaffold content, which lays out a padded list built by ListContent index 2. The submit
 * action and the list content are remembered objects keyed on the model, the screen and, for the
 * list, the state, so each is rebuilt only when one of its keys changes.
 */
package app.history;

import app.actions.ScreenCallbacks;

import kotlin.Unit;

import app.function.Function1;
import app.function.Function3;
import app.function.Producer;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.lists.ListContent;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.ui.palette.ThemeColors;

import androidx.compose.ui.Modifier;

import io.ktor.utils.io.w_2;

public final class ReviewScaffoldContent implements Function3 {
    public final int switchIndex;
    public final HistoryScreenModel viewModel;
    public final HistoryScreen navigator;
    /**
     * Read on each composition to decide whether submit is enabled.
     */
    public final State reviewState;

    /**
     * This overload takes (model, screen, state) and sets switchIndex 0. The other overload takes
     * state before screen and sets 1, so argument order alone picks the branch.
     */
    public ReviewScaffoldContent(HistoryScreenModel historyScreenModel, HistoryScreen reviewNavigator, State state) {
        this.switchIndex = 0;
        this.viewModel = historyScreenModel;
        this.navigator = reviewNavigator;
        this.reviewState = state;
    }

    @Override
    public final Object invoke(Object item, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object emptyValue = Composer.Companion.getEmpty();
        Modifier.Companion composeLayout = Modifier.Companion;
        int index = this.switchIndex;
        HistoryScreen reviewNavigator = this.navigator;
        State state = this.reviewState;
        HistoryScreenModel historyScreenModel = this.viewModel;
        switch (index) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) item;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                w_2.u(itemScope, "$this$item");
                // Skips when flags & 17 == 16 and the composer is skipping.
                if ((intValue & 17) == 16) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(composeLayout, 24), composer);
                // Submit is enabled only with a nonzero star count and non-empty review text. For
                // example, stars 4 with review "" disables the button, while stars 4 with "Good"
                // enables it.
                boolean canSubmit = ((ReviewUiState) state.getValue()).stars != 0 && ((ReviewUiState) state.getValue()).review.length() > 0;
                Modifier modifier = androidx.compose.foundation.layout.d_2.d(composeLayout, 1.0f);
                PaddingValues shape = ButtonDefaults.INSTANCE.getContentPadding();
                // The button colours are built by p0.p_2.a from ThemeColors.swatchThree.
                ButtonColors contentColor = p0.p_2.a(ThemeColors.swatchThree, 0L, composer, 14);
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(899186094);
                // The non-short-circuit | means both changed calls run on every pass, so each one
                // records its key.
                boolean changed = composerImpl.changedInstance(historyScreenModel) | composerImpl.changed(reviewNavigator);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == emptyValue) {
                    // ScreenCallbacks receives index 6, the model and the screen; what submit does
                    // is defined in that class.
                    remembered = new ScreenCallbacks(historyScreenModel, 6, reviewNavigator);
                    composerImpl.updateRememberedValue(remembered);
                }
                Producer onSubmit = (Producer) remembered;
                composerImpl.endReplaceGroup();
                // The cached submitButtonLambda supplies the button's label content.
                ButtonKt.Button((kotlin.jvm.functions.Function0) onSubmit, modifier, canSubmit, null, contentColor, null, null, null, null, (kotlin.jvm.functions.Function3) ReviewComposables.submitButtonLambda, composer, 805306416, 488);
                return unit;
            }
            default: {
                PaddingValues innerPadding = (PaddingValues) item;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                w_2.u(innerPadding, "innerPadding");
                // If innerPadding's change bits are unset, the composer is asked whether it
                // changed, and 4 (changed) or 2 (same) is merged in. For example, flags 16 with
                // the same padding give 18 and may skip; changed padding gives 20, which masks to
                // 16, so the layout is redrawn.
                if ((((intValue & 6) == 0 ? intValue | (((Composer) composer).changed(innerPadding) ? 4 : 2) : intValue) & 19) == 18) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The scaffold's innerPadding is applied on top of the modifier from d_2.c with
                // 1.0f.
                Modifier modifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d_2.c(composeLayout, 1.0f), innerPadding);
                float horizontal = 24;
                float vertical = 16;
                // Content padding uses 24 for the horizontal values and 16 for the vertical ones,
                // passed in the order horizontal, vertical, horizontal, vertical.
                PaddingValues padding = stubs.UnitsKt.paddingValues(horizontal, vertical, horizontal, vertical);
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(1900958761);
                // All three keys feed one remember, so a new state object, screen or model
                // instance rebuilds the ListContent.
                boolean changed = composerImpl.changedInstance(historyScreenModel) | composerImpl.changed(state) | composerImpl.changed(reviewNavigator);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == emptyValue) {
                    remembered = new ListContent(historyScreenModel, state, reviewNavigator, 2);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 content = (Function1) remembered;
                composerImpl.endReplaceGroup();
                // The remembered ListContent is passed as the Function1 argument of E.f_2.m,
                // together with the padding.
                E.f_2.m(modifier, null, padding, false, null, null, null, false, (kotlin.jvm.functions.Function1) content, composerImpl, 384, 250);
                return unit;
            }
        }
    }

    /**
     * This second overload takes state before screen and selects switchIndex 1, the
     * scaffold-content branch.
     */
    public ReviewScaffoldContent(HistoryScreenModel historyScreenModel, State state, HistoryScreen reviewNavigator) {
        this.switchIndex = 1;
        this.viewModel = historyScreenModel;
        this.reviewState = state;
        this.navigator = reviewNavigator;
    }
}
