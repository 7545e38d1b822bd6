/*
 * Coroutine body that holds a navigator and a Compose State, and pops the navigator when the
 * UiState in that State reports success; otherwise it does nothing. invoke builds a fresh instance
 * through create and runs its body at once with Unit as the resumed value.
 */
package app.profile;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import cafe.adriel.voyager.navigator.Navigator;

import androidx.compose.runtime.State;

import app.ui.content.UiState;

import kotlin.coroutines.Continuation;
import app.logging.ResultsKt;

public final class ProfileRefreshEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Navigator $navigator;
    public final State $profileState;

    public ProfileRefreshEffect(Navigator screenNavigator, State mutableComposeState, Continuation continuation) {
        super(2, continuation);
        this.$navigator = screenNavigator;
        this.$profileState = mutableComposeState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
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
        ResultsKt.throwOnFailure(obj);
        // The State is read each time the body runs, so the pop depends on its value at that
        // moment, not at construction.
        if (((UiState) this.$profileState.getValue()).isSuccess) {
            this.$navigator.pop();
        }
        return Unit.INSTANCE;
    }
}
