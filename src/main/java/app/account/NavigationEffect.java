/*
 * Coroutine body that moves to a destination screen once a UiState reports success. The three
 * fields are captured at construction. create copies them into a fresh instance bound to a new
 * continuation, and invoke builds such an instance and runs it with Unit. invokeSuspend does the
 * actual work.
 */
package app.account;

import app.ui.content.UiState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import cafe.adriel.voyager.core.screen.Screen;

import app.function.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import cafe.adriel.voyager.navigator.Navigator;


import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.logging.ResultsKt;

public final class NavigationEffect extends SuspendLambda implements Function2 {
    public final UiState state;
    public final Navigator navigator;
    public final Screen destination;

    public NavigationEffect(UiState uiState, Navigator screenNavigator, Screen destination, Continuation continuation) {
        super(2, continuation);
        this.state = uiState;
        this.navigator = screenNavigator;
        this.destination = destination;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavigationEffect navigationEffectCreate = (NavigationEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        navigationEffectCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Navigator navigator = this.navigator;
        Screen destination = this.destination;
        return new NavigationEffect(this.state, navigator, destination, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered as the resume result before any navigation is attempted.
        ResultsKt.throwOnFailure(result);
        // Nothing happens unless isSuccess is set. replaceAll then swaps the whole stack for the
        // destination, so navigating back cannot return to the earlier screens.
        if (this.state.isSuccess) {
            this.navigator.replaceAll(this.destination);
        }
        return Unit.INSTANCE;
    }
}
