/*
 * Runs one of three recipe-detail actions, chosen by caseIndex, when invoked with no arguments.
 * Index 0 asks the view model to load the recipe through RecipeFetchAction, and index 1 launches
 * RecipeSyncAction as a coroutine in the view model's screen-model scope. Any other index ends the
 * cooking session: it writes the timer's stop time, logs it and the elapsed time, stores a "M
 * minutes S seconds" string in uiState, raises the review flag, and then loads
 * RecipeDurationAction. The stop step relies on cookingTimer.startTime, which DetailEventHandler
 * case 0 writes when a recipe arrives.
 */
package app.recipe;

import cafe.adriel.voyager.core.model.ScreenModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.datastore.preferences.protobuf.Q_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import io.ktor.utils.io.w_2;

import java.time.Clock;
import java.time.Instant;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import kotlin.Unit;

import timing.CookingTimer;

public final class DetailActionLambda implements Function0<Object> {
    public final int caseIndex;
    public final DetailViewModel viewModel;
    public final RecipeScreen recipeArgs;

    public DetailActionLambda(DetailViewModel viewModel, RecipeScreen recipeArgs, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.recipeArgs = recipeArgs;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                {
                    String recipeId = recipeArgs.recipeId;
                    DetailViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    w_2.u(recipeId, "recipeId");
                    viewModel.load(new RecipeFetchAction(viewModel, recipeId));
                    return unit;
                }
            case 1:
                {
                    String recipeId = recipeArgs.recipeId;
                    DetailViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    w_2.u(recipeId, "recipeId");
                    // Unlike case 0, this does not go through load; the coroutine is started as a
                    // child of the screen-model scope with the default start mode and an empty
                    // context.
                    BuildersKt.launch(ScreenModelKt.getScreenModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecipeSyncAction(viewModel, recipeId));
                    return unit;
                }
            default:
                DetailViewModel viewModel = this.viewModel;
                RecipeScreen recipeArgs = this.recipeArgs;
                CookingTimer cookingTimer = viewModel.cookingTimer;
                cookingTimer.getClass();
                kotlin.time.Instant.Companion.getClass();
                // The current UTC instant becomes the stop time in epoch milliseconds, the same
                // clock and unit that DetailEventHandler case 0 uses for the start.
                Instant instant = Clock.systemUTC().instant();
                w_2.t(instant, "instant(...)");
                long toEpochMilli;
                try {
                    toEpochMilli = instant.toEpochMilli();
                } catch (ArithmeticException e) {
                    // Saturate when the instant does not fit into epoch milliseconds
                    toEpochMilli = instant.isAfter(Instant.EPOCH) ? Long.MAX_VALUE : Long.MIN_VALUE;
                }
                cookingTimer.stopTime = toEpochMilli;
                Logger logger = Logger.Companion;
                logger.getClass();
                Severity severity = Severity.Info;
                // This line is logged only when the configured minimum severity is Info or lower,
                // and the same check guards the elapsed-time line.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.log(severity, "", null, A.d_2.i("TimerBenchmark stop: ", cookingTimer.stopTime));
                }
                CookingTimer cookingTimer1 = viewModel.cookingTimer;
                // Example: a start of 1000 and a stop of 126500 give 125500 ms, or 125 seconds,
                // which is written below as "2 minutes 5 seconds". Integer division drops the
                // leftover milliseconds.
                int elapsedSeconds = (int) (cookingTimer1.stopTime - cookingTimer1.startTime) / 1000;
                String elapsedText = Q_2.j("Elapsed Time: ", elapsedSeconds);
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.log(severity, "", null, elapsedText);
                }
                MutableStateFlow uiState = viewModel.uiState;
                Object previous;
                DetailState state;
                // Retry until the state update is applied atomically
                do {
                    Object value;
                    previous = value = uiState.getValue();
                    state = (DetailState) value;
                    viewModel.cookingTimer.getClass();
                } while (!uiState.compareAndSet(previous, DetailState.copy(state, null, false, false, elapsedSeconds / 60 + " minutes " + elapsedSeconds % 60 + " seconds", null, 23)));
                MutableStateFlow uiState1 = viewModel.uiState;
                Object value;
                // Mask 27 sets only showReviewSnacker to true. Because this runs after the time is
                // stored, any state carrying the flag also carries the time.
                while (!uiState1.compareAndSet(value = uiState1.getValue(), DetailState.copy((DetailState) value, null, false, true, null, null, 27))) {}
                String recipeId = recipeArgs.recipeId;
                w_2.u(recipeId, "recipeId");
                // The duration action is queued last, after both state updates, with the same
                // recipe id.
                viewModel.load(new RecipeDurationAction(viewModel, recipeId));
                return unit;
        }
    }
}
