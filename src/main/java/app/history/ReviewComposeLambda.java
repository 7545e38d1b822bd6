/*
 * Three-argument composable bodies for the review screen, bound to a HistoryScreenModel, with
 * switchIndex picking the UI. Index 0 is a lazy-list item holding the experience title, a 16-unit
 * spacer and a rating bar wired to ReviewCallbacks index 2. Any other index is AnimatedVisibility
 * content that draws the dotted-border box and runs ResetReviewAction index 1 on click. Both
 * callbacks are created inside replace groups and remembered, so they survive recomposition.
 */
package app.history;

import app.common.AppUtils;

import kotlin.Unit;

import app.function.Function1;
import app.function.Function3;
import app.function.Producer;

import androidx.compose.foundation.lazy.LazyItemScope;

import material.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.ui.Modifier;

import app.widgets.Widgets;

import io.ktor.utils.io.w_2;

public final class ReviewComposeLambda implements Function3 {
    public final int switchIndex;
    public final HistoryScreenModel viewModel;

    public ReviewComposeLambda(HistoryScreenModel historyScreenModel, int index) {
        this.switchIndex = index;
        this.viewModel = historyScreenModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object emptyValue = Composer.Companion.getEmpty();
        int index = this.switchIndex;
        HistoryScreenModel historyScreenModel = this.viewModel;
        switch (index) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                w_2.u(itemScope, "$this$item");
                // When no force bit is set and nothing is marked changed (flags & 17 == 16), the
                // item can be skipped while the composer is skipping. Flags of 17 always
                // re-render.
                if ((intValue & 17) == 16) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier.Companion composeLayout = Modifier.Companion;
                Modifier titleModifier = androidx.compose.foundation.layout.d_2.d(composeLayout, 1.0f);
                TextKt.Text("How was your experience?", titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) ((Composer) composer).consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 54, 0, 65532);
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(composeLayout, 16), composer);
                Modifier ratingModifier = androidx.compose.foundation.layout.d_2.d(composeLayout, 1.0f);
                Composer composerImpl = (Composer) composer;
                // The remembered ReviewCallbacks is rebuilt only on the first pass, when the slot
                // holds the empty marker, or when a different model instance arrives. Otherwise
                // the rating bar keeps a stable callback.
                composerImpl.startReplaceGroup(899105955);
                boolean changed = composerImpl.changedInstance(historyScreenModel);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == emptyValue) {
                    remembered = new ReviewCallbacks(historyScreenModel, 2);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 onRating = (Function1) remembered;
                composerImpl.endReplaceGroup();
                // Stars picked on the bar reach ReviewCallbacks index 2, which logs the value and
                // stores it in stars.
                Widgets.ratingBar(ratingModifier, 5, onRating, composer, 54, 0);
                return unit;
            }
            default: {
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                w_2.u(visibilityScope, "$this$AnimatedVisibility");
                Composer composerImpl = (Composer) composer;
                // Same remember rule as above: ResetReviewAction index 1 is reused until the model
                // instance changes. A click on it sets the state's boolean to true.
                composerImpl.startReplaceGroup(-1922299182);
                boolean changed = composerImpl.changedInstance(historyScreenModel);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == emptyValue) {
                    remembered = new ResetReviewAction(historyScreenModel, 1);
                    composerImpl.updateRememberedValue(remembered);
                }
                Producer onClick = (Producer) remembered;
                composerImpl.endReplaceGroup();
                // The cached dottedBorderLambda is passed as the box content instead of a new
                // lambda, so the content instance stays the same across recompositions.
                AppUtils.dottedBorderRectangle(null, onClick, (kotlin.jvm.functions.Function3) ReviewComposables.dottedBorderLambda, composerImpl, 384, 1);
                return unit;
            }
        }
    }
}
