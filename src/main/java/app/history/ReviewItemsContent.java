package app.history;

import app.animation.Visibility;

import app.common.AppUtils;

import app.compose.cache.LambdaCache;

import app.core.Unit;

import app.function.Function1;
import app.function.Function3;

import app.lazyscope.ItemScope;

import app.material.TextViews;
import app.material.TypographyLocals;
import app.material.TypographySet;

import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.Composers;
import app.runtime.MutableComposeState;

import app.sentinel.EmptyValue;

import app.flow.ComposeLayout;
import app.flow.ComposeModifier;

import io.ktor.utils.io.w_2;

import java.util.List;

/**
 * Lazy-list item content chosen by switchIndex: 0 is the written review section, any other value
 * is the picture section.
 */
public final class ReviewItemsContent implements Function3 {
    public final int switchIndex;
    public final HistoryScreenModel viewModel;
    public final MutableComposeState reviewState;

    public ReviewItemsContent(HistoryScreenModel historyScreenModel, MutableComposeState state, int index) {
        this.switchIndex = index;
        this.viewModel = historyScreenModel;
        this.reviewState = state;
    }

    /**
     * Both branches skip entirely when the masked bits equal 16 and the composer is skipping;
     * otherwise they emit 24 of spacing, a full-width heading, then 16 of spacing before their
     * content.
     */
    public final void renderItem(ItemScope itemScope, Composer composer, int changedBits) {
        EmptyValue emptyValue = Composers.EMPTY;
        ComposeLayout composeLayout = ComposeLayout.INSTANCE;
        int index = this.switchIndex;
        HistoryScreenModel historyScreenModel = this.viewModel;
        MutableComposeState state = this.reviewState;
        switch (index) {
            case 0: {
                w_2.u(itemScope, "$this$item");
                if ((changedBits & 17) == 16 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(composeLayout, 24), composer);
                ComposeModifier titleModifier = androidx.compose.foundation.layout.d_2.d(composeLayout, 1.0f);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                TextViews.text("Write down your review", titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographySet) composerImpl.consume(TypographyLocals.LOCAL)).headingStyle, composer, 54, 0, 65532);
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(composeLayout, 16), composer);
                ComposeModifier fieldModifier = androidx.compose.foundation.layout.d_2.d(composeLayout, 1.0f);
                // The field shows the review text from the shared state, so edits go through the
                // callback and come back as a new state.
                String review = ((ReviewUiState) state.getValue()).review;
                // The text callback (index 3) is remembered in a keyed group and rebuilt only when
                // the model instance changes or nothing is stored yet.
                composerImpl.startGroup(899128177);
                boolean changed = composerImpl.changedInstance(historyScreenModel);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == emptyValue) {
                    remembered = new ReviewCallbacks(historyScreenModel, 3);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 onReviewChange = (Function1) remembered;
                composerImpl.endGroup(false);
                // The placeholder text is shown while the review is empty.
                AppUtils.textField(review, onReviewChange, fieldModifier, 0.0f, 0.0f, "Write your review here", 0L, null, null, false, false, null, null, false, 0, 5, null, null, null, null, null, null, null, false, composer, 196992, 196608, 0, 16744408);
                return;
            }
            default: {
                w_2.u(itemScope, "$this$item");
                if ((changedBits & 17) == 16 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(composeLayout, 24), composer);
                ComposeModifier titleModifier = androidx.compose.foundation.layout.d_2.d(composeLayout, 1.0f);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                TextViews.text("Take a picture of your cooking!", titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographySet) composerImpl.consume(TypographyLocals.LOCAL)).headingStyle, composer, 54, 0, 65532);
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(composeLayout, 16), composer);
                // The list is read once for display; the visibility check below reads the state
                // again, so both use the latest value.
                List images = ((ReviewUiState) state.getValue()).images;
                // The image callback (index 4) appends a picture to the end of the list; it is
                // remembered like the text callback.
                composerImpl.startGroup(899150438);
                boolean changed = composerImpl.changedInstance(historyScreenModel);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == emptyValue) {
                    remembered = new ReviewCallbacks(historyScreenModel, 4);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 onImageAction = (Function1) remembered;
                composerImpl.endGroup(false);
                w_2.d(images, onImageAction, composer, 0, 0);
                // the add-picture box is only shown while fewer than 3 images are attached
                Visibility.animatedVisibility(((ReviewUiState) state.getValue()).images.size() < 3, androidx.compose.foundation.layout.d_2.d(composeLayout, 1.0f), androidx.compose.animation.a.c(), androidx.compose.animation.a.i(), null, LambdaCache.rememberLambda(-163048162, new ReviewComposeLambda(historyScreenModel, 1), composer), composer, 200112, 16);
                return;
            }
        }
    }

    /**
     * Both indices delegate to renderItem, which picks the branch from switchIndex itself.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = this.switchIndex;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                renderItem((ItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                renderItem((ItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }
}
