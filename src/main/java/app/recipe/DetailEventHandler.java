/*
 * Applies one-argument results to the detail view model, with caseIndex choosing the effect. Index
 * 0 stores a loaded recipe and starts the cooking timer, and indexes 2, 4 and 6 each change a
 * single field of uiState. Indexes 1, 3, 5 and any index above 6 pass the argument to showError.
 * Each state change reads the current value and retries compareAndSet until no concurrent update
 * intervened, so the fields it keeps are not lost.
 */
package app.recipe;

import kotlinx.coroutines.flow.MutableStateFlow;

import io.ktor.utils.io.w_2;

import kotlin.jvm.functions.Function1;

import java.time.Clock;
import java.time.Instant;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import kotlin.Unit;

import model.RecipeDetail;

import timing.CookingTimer;

public final class DetailEventHandler implements Function1<Object, Object> {
    public final int caseIndex;
    public final DetailViewModel viewModel;

    public DetailEventHandler(DetailViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object input) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        DetailViewModel viewModel = this.viewModel;
        switch (caseIndex) {
            case 0:
                {
                    RecipeDetail recipe = (RecipeDetail) input;
                    MutableStateFlow uiState = viewModel.uiState;
                    Object value;
                    // Mask 28 replaces recipe and isFavorite, taking the latter from the recipe
                    // itself, and keeps showReviewSnacker, cookingSessionTime and historyId.
                    while (!uiState.compareAndSet(value = uiState.getValue(), DetailState.copy((DetailState) value, recipe, recipe.isFavorite(), false, null, null, 28))) {}
                    CookingTimer cookingTimer = viewModel.cookingTimer;
                    cookingTimer.getClass();
                    kotlin.time.Instant.Companion.getClass();
                    Instant instant = Clock.systemUTC().instant();
                    w_2.t(instant, "instant(...)");
                    long toEpochMilli;
                    try {
                        toEpochMilli = instant.toEpochMilli();
                    } catch (ArithmeticException e) {
                        // Saturate when the instant does not fit into epoch milliseconds
                        toEpochMilli = instant.isAfter(Instant.EPOCH) ? Long.MAX_VALUE : Long.MIN_VALUE;
                    }
                    // The start time is written after the recipe is in state. DetailActionLambda's
                    // end-session case later subtracts it from the stop time to get the elapsed
                    // seconds.
                    cookingTimer.startTime = toEpochMilli;
                    Logger logger = Logger.Companion;
                    logger.getClass();
                    Severity severity = Severity.Info;
                    if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                        logger.log(severity, "", null, A.d_2.i("TimerBenchmark start: ", cookingTimer.startTime));
                    }
                    return unit;
                }
            case 1:
                {
                    String text = (String) input;
                    viewModel.showError(text);
                    return unit;
                }
            case 2:
                {
                    String historyId = (String) input;
                    MutableStateFlow uiState = viewModel.uiState;
                    Object value;
                    // Mask 15 keeps the first four fields and replaces only historyId with the
                    // received value.
                    while (!uiState.compareAndSet(value = uiState.getValue(), DetailState.copy((DetailState) value, null, false, false, null, historyId, 15))) {}
                    return unit;
                }
            case 3:
                {
                    String text = (String) input;
                    viewModel.showError(text);
                    return unit;
                }
            case 4:
                {
                    Object ignored = input;
                    MutableStateFlow uiState = viewModel.uiState;
                    Object value;
                    // Mask 29 replaces only isFavorite, here with false. The input is not used.
                    while (!uiState.compareAndSet(value = uiState.getValue(), DetailState.copy((DetailState) value, null, false, false, null, null, 29))) {}
                    return unit;
                }
            case 5:
                {
                    String text = (String) input;
                    viewModel.showError(text);
                    return unit;
                }
            case 6:
                {
                    Object ignored = input;
                    MutableStateFlow uiState = viewModel.uiState;
                    Object value;
                    // This uses the same mask as case 4 but sets isFavorite to true.
                    while (!uiState.compareAndSet(value = uiState.getValue(), DetailState.copy((DetailState) value, null, true, false, null, null, 29))) {}
                    return unit;
                }
            default:
                // Indexes above 6 also land here, so an unexpected index reports its argument as
                // an error. The argument must be a String.
                String text = (String) input;
                viewModel.showError(text);
                return unit;
        }
    }
}
