/*
 * Runs as a two-argument suspend lambda on a CoroutineScope. invoke makes a fresh instance through
 * create and runs its body at once. That body reads the State a single time and pops the navigator
 * if the UiState reports isSuccess; it never suspends.
 */
package app.history;

import androidx.compose.runtime.State;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import cafe.adriel.voyager.navigator.Navigator;

import kotlinx.coroutines.CoroutineScope;

import app.ui.content.UiState;
import app.logging.ResultsKt;

/**
 * Coroutine body that calls pop() once the observed state has its finished flag set.
 */
public final class ReviewLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State uiState;
    /**
     * The Navigator whose pop() is called on success.
     */
    public final Navigator repository;

    public ReviewLoader(Navigator screenNavigator, State state, Continuation continuation) {
        super(2, continuation);
        this.repository = screenNavigator;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReviewLoader loader = (ReviewLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance, carrying the same navigator and state but the new
        // continuation.
        return new ReviewLoader(this.repository, this.uiState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to ResultsKt.throwOnFailure before the state is read.
        ResultsKt.throwOnFailure(obj);
        // The state is read only once, so success set after this point is not seen unless the
        // block runs again.
        if (((UiState) this.uiState.getValue()).isSuccess) {
            this.repository.pop();
        }
        return Unit.INSTANCE;
    }
}
