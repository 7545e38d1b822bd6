package app.history;

import app.core.Unit;

import app.coroutines.SuspendLambda;

import app.function.Function2;

import app.intrinsics.CoroutineSingletons;

import app.navigation.ScreenNavigator;

import app.logging.ResultsKt;

import app.runtime.MutableComposeState;

import app.scope.CoroutineScope;

import app.ui.content.UiState;

import coroutine.core.Continuation;

/**
 * Coroutine body that calls pop() once the observed state has its finished flag set.
 */
public final class ReviewLoader extends SuspendLambda implements Function2 {
    public final MutableComposeState uiState;
    public final ScreenNavigator repository;

    public ReviewLoader(ScreenNavigator screenNavigator, MutableComposeState state, Continuation continuation) {
        super(2, continuation);
        this.repository = screenNavigator;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a fresh copy made by create, so the fields are never shared with a run
        // that is still going.
        ReviewLoader loader = (ReviewLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it finishes within this call.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReviewLoader(this.repository, this.uiState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before the state is read.
        ResultsKt.throwOnFailure(obj);
        // The flag is read only once per run; if it is still false nothing happens, and a later
        // run is needed to pop.
        if (((UiState) this.uiState.getValue()).finished) {
            this.repository.pop();
        }
        return Unit.INSTANCE;
    }
}
