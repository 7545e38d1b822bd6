package app.profile;

import app.continuations.SuspendLambda;

import app.core.Unit;

import app.coroutines.CoroutineScope;

import app.function.Function2;

import app.intrinsics.CoroutineSingletons;

import app.logging.ResultsKt;

import app.navigation.ScreenNavigator;

import app.runtime.MutableComposeState;

import app.ui.content.UiState;

import coroutine.core.Continuation;

/**
 * One-shot effect: after a successful profile update, it leaves the screen.
 */
public final class ProfileRefreshEffect extends SuspendLambda implements Function2 {
    public final ScreenNavigator $navigator;
    public final MutableComposeState $profileState;

    public ProfileRefreshEffect(ScreenNavigator screenNavigator, MutableComposeState mutableComposeState, Continuation continuation) {
        super(2, continuation);
        this.$navigator = screenNavigator;
        this.$profileState = mutableComposeState;
    }

    @Override // app.function.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs a fresh copy bound to the given continuation. It never suspends, so it
        // always returns Unit.
        ProfileRefreshEffect effect = (ProfileRefreshEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProfileRefreshEffect(this.$navigator, this.$profileState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the state is read.
        ResultsKt.throwOnFailure(obj);
        // Only a success state pops the navigator; any other state leaves the screen in place.
        if (((UiState) this.$profileState.getValue()).isSuccess) {
            this.$navigator.pop();
        }
        return Unit.INSTANCE;
    }
}
