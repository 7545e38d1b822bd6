/*
 * Coroutine body that moves the navigator to the given screen with replaceAll when the captured
 * UiState reports success, and otherwise does nothing. invoke builds a fresh copy through create
 * and runs invokeSuspend on it straight away with Unit. The body never suspends.
 */
package app.login;

import kotlinx.coroutines.CoroutineScope;

import cafe.adriel.voyager.core.screen.Screen;

import app.function.Function2;


import cafe.adriel.voyager.navigator.Navigator;

import app.ui.content.UiState;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.logging.ResultsKt;

public final class LoginEffectCoroutine extends SuspendLambda implements Function2 {
    public final UiState viewModelRef;
    public final Navigator screenController;
    public final Screen screen;

    public LoginEffectCoroutine(UiState uiState, Navigator screenNavigator, Screen screen, Continuation continuation) {
        super(2, continuation);
        this.viewModelRef = uiState;
        this.screenController = screenNavigator;
        this.screen = screen;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call makes a new instance bound to the passed continuation, so the same lambda can
        // be started again without sharing state between runs.
        LoginEffectCoroutine coroutine = (LoginEffectCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Navigator screenController = this.screenController;
        Screen screen = this.screen;
        return new LoginEffectCoroutine(this.viewModelRef, screenController, screen, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultsKt.throwOnFailure(obj);
        // isSuccess is read once per run, so a success that arrives later needs another launch.
        if (this.viewModelRef.isSuccess) {
            this.screenController.replaceAll(this.screen);
        }
        return Unit.INSTANCE;
    }
}
