/*
 * One-argument callbacks that route review-screen input into a HistoryScreenModel, with
 * switchIndex choosing the case. Most cases update the model's ReviewUiState flow in a
 * compareAndSet retry loop: each copies the current state and replaces one field, and the copy
 * mask decides which field. The other cases forward to handleEvent or handleMessage. The review
 * composables create index 2 for the rating bar, 3 for the review text field and 4 for the image
 * list.
 */
package app.history;

import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.function.Function1;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.LoggerConfig;
import co.touchlab.kermit.Severity;

import io.ktor.utils.io.w_2;
import app.logging.Logging;
import app.collections.ListUtils;

public final class ReviewCallbacks implements Function1 {
    public final int switchIndex;
    public final HistoryScreenModel viewModel;

    public ReviewCallbacks(HistoryScreenModel historyScreenModel, int index) {
        this.switchIndex = index;
        this.viewModel = historyScreenModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        int index = this.switchIndex;
        Unit unit = Unit.INSTANCE;
        HistoryScreenModel historyScreenModel = this.viewModel;
        switch (index) {
            case 0: {
                boolean booleanValue = (Boolean) obj;
                // Mask 7 keeps the first three fields, so only the boolean changes, to the
                // received value.
                MutableStateFlow flow = historyScreenModel.uiState;
                do {
                    obj2 = flow.getValue();
                } while (!flow.compareAndSet(obj2, ReviewUiState.copy$default((ReviewUiState) obj2, 0, null, null, booleanValue, 7)));
                break;
            }
            case 1: {
                ImageBitmap image = (ImageBitmap) obj;
                w_2.u(image, "it");
                // Mask 11 keeps stars, review and the boolean (the false passed here is ignored).
                // It replaces images with ListUtils.merge of the new bitmap and the current list,
                // read from the same snapshot that compareAndSet checks.
                MutableStateFlow flow = historyScreenModel.uiState;
                ReviewUiState reviewUiState;
                do {
                    obj2 = flow.getValue();
                    reviewUiState = (ReviewUiState) obj2;
                } while (!flow.compareAndSet(obj2, ReviewUiState.copy$default(reviewUiState, 0, null, ListUtils.merge(image, reviewUiState.images), false, 11)));
                break;
            }
            case 2: {
                int intValue = (Integer) obj;
                Logger logger = Logging.DEFAULT;
                Severity severity = Severity.Info;
                // Severity is compared first, so the message string is only built and logged when
                // the configured minimum is Info or lower.
                if (((LoggerConfig) logger.getConfig()).getMinSeverity().compareTo(severity) <= 0) {
                    logger.log(severity, "", null, "setStars: " + intValue);
                }
                // Mask 14 replaces only stars; for example, an input of 3 sets stars to 3 and
                // leaves review and images unchanged.
                MutableStateFlow flow = historyScreenModel.uiState;
                do {
                    obj2 = flow.getValue();
                } while (!flow.compareAndSet(obj2, ReviewUiState.copy$default((ReviewUiState) obj2, intValue, null, null, false, 14)));
                break;
            }
            case 3: {
                String str = (String) obj;
                w_2.u(str, "it");
                // Mask 13 replaces only the review text, with the received string.
                MutableStateFlow flow = historyScreenModel.uiState;
                do {
                    obj2 = flow.getValue();
                } while (!flow.compareAndSet(obj2, ReviewUiState.copy$default((ReviewUiState) obj2, 0, str, null, false, 13)));
                break;
            }
            case 4: {
                ImageBitmap image = (ImageBitmap) obj;
                w_2.u(image, "it");
                // Mask 11 again replaces only images, this time with ListUtils.extend(current
                // images, image); note the argument order is the reverse of case 1.
                MutableStateFlow flow = historyScreenModel.uiState;
                ReviewUiState reviewUiState;
                do {
                    obj2 = flow.getValue();
                    reviewUiState = (ReviewUiState) obj2;
                } while (!flow.compareAndSet(obj2, ReviewUiState.copy$default(reviewUiState, 0, null, ListUtils.extend(reviewUiState.images, image), false, 11)));
                break;
            }
            case 5:
                historyScreenModel.handleEvent();
                break;
            default:
                // Index 5 ignores its argument. Any higher index casts the argument to String for
                // handleMessage, so input that is not a String throws ClassCastException here.
                historyScreenModel.handleMessage((String) obj);
                break;
        }
        return unit;
    }
}
