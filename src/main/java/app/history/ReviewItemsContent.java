/*
 * Lazy-list items for the written-review and picture sections of the review screen, chosen by
 * switchIndex and bound to a HistoryScreenModel and a State holding ReviewUiState. Each section
 * reads the state during composition, so a new state value recomposes it. User input goes back
 * through remembered ReviewCallbacks that update the model's flow. The picture section also nests
 * a ReviewComposeLambda as AnimatedVisibility content, which shows the add-picture box.
 */
package app.history;

import androidx.compose.animation.AnimatedVisibilityKt;

import components.InputFieldKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import app.function.Function1;
import app.function.Function3;

import androidx.compose.foundation.lazy.LazyItemScope;

import material.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import androidx.compose.ui.Modifier;

import io.ktor.utils.io.w_2;

import java.util.List;

public final class ReviewItemsContent implements Function3 {
    public final int switchIndex;
    public final HistoryScreenModel viewModel;
    /**
     * Every read casts its value to ReviewUiState, so this State must hold that type.
     */
    public final State reviewState;

    public ReviewItemsContent(HistoryScreenModel historyScreenModel, State state, int index) {
        this.switchIndex = index;
        this.viewModel = historyScreenModel;
        this.reviewState = state;
    }

    /**
     * Renders one item: index 0 draws the review-text section and any other index draws the
     * picture section. changedBits carries Compose's change flags for the call.
     */
    public final void renderItem(LazyItemScope itemScope, Composer composer, int changedBits) {
        Object emptyValue = Composer.Companion.getEmpty();
        Modifier.Companion composeLayout = Modifier.Companion;
        int index = this.switchIndex;
        HistoryScreenModel historyScreenModel = this.viewModel;
        State state = this.reviewState;
        switch (index) {
            case 0: {
                w_2.u(itemScope, "$this$item");
                // Skips only when nothing is forced or changed (changedBits & 17 == 16) and the
                // composer is skipping; for example, 16 may skip, while 17 always draws.
                if ((changedBits & 17) == 16 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                    return;
                }
                // A 24-unit gap separates this item from the one before it, and a 16-unit gap
                // follows the title.
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(composeLayout, 24), composer);
                Modifier titleModifier = androidx.compose.foundation.layout.d_2.d(composeLayout, 1.0f);
                Composer composerImpl = (Composer) composer;
                TextKt.Text("Write down your review", titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 54, 0, 65532);
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(composeLayout, 16), composer);
                Modifier fieldModifier = androidx.compose.foundation.layout.d_2.d(composeLayout, 1.0f);
                // The field shows the review stored in the current state, so each edit must
                // round-trip through ReviewCallbacks index 3 and the model's flow before it
                // appears.
                String review = ((ReviewUiState) state.getValue()).review;
                // The callback is rebuilt only on the first composition or when the model instance
                // changes, so the field's change handler stays stable.
                composerImpl.startReplaceGroup(899128177);
                boolean changed = composerImpl.changedInstance(historyScreenModel);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == emptyValue) {
                    remembered = new ReviewCallbacks(historyScreenModel, 3);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 onReviewChange = (Function1) remembered;
                composerImpl.endReplaceGroup();
                InputFieldKt.InputField(review, (kotlin.jvm.functions.Function1) onReviewChange, fieldModifier, 0.0f, 0.0f, "Write your review here", 0L, null, null, false, false, null, null, false, 0, 5, null, null, null, null, null, null, null, false, composer, 196992, 196608, 0, 16744408);
                return;
            }
            default: {
                w_2.u(itemScope, "$this$item");
                if ((changedBits & 17) == 16 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                    return;
                }
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(composeLayout, 24), composer);
                Modifier titleModifier = androidx.compose.foundation.layout.d_2.d(composeLayout, 1.0f);
                Composer composerImpl = (Composer) composer;
                TextKt.Text("Take a picture of your cooking!", titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 54, 0, 65532);
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(composeLayout, 16), composer);
                // Images come from the current state snapshot; the index 4 callback rewrites this
                // list through ListUtils.extend.
                List images = ((ReviewUiState) state.getValue()).images;
                composerImpl.startReplaceGroup(899150438);
                boolean changed = composerImpl.changedInstance(historyScreenModel);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == emptyValue) {
                    remembered = new ReviewCallbacks(historyScreenModel, 4);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 onImageAction = (Function1) remembered;
                composerImpl.endReplaceGroup();
                // The image list and its callback are passed together to w_2.d.
                w_2.d(images, onImageAction, composer, 0, 0);
                // the add-picture box is only shown while fewer than 3 images are attached
                AnimatedVisibilityKt.AnimatedVisibility(((ReviewUiState) state.getValue()).images.size() < 3, androidx.compose.foundation.layout.d_2.d(composeLayout, 1.0f), androidx.compose.animation.a.c(), androidx.compose.animation.a.i(), null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-163048162, true, new ReviewComposeLambda(historyScreenModel, 1), composer, 54), composer, 200112, 16);
                return;
            }
        }
    }

    /**
     * Both branches do the same thing. The choice of section happens in renderItem's own switch,
     * so switchIndex only takes effect there.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = this.switchIndex;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                // The third argument arrives boxed as a Number and is unboxed into the change
                // flags.
                renderItem((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                renderItem((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }
}
