package app.flow3;

import coroutines.CoroutineScope;

import app.function.Function2;

import app.logging.ResultsKt;

import app.navigation.ScreenNavigator;

import app.ui.content.UiState;

import coroutine.core.Continuation;

import base.Unit;

import destinations.Destination;

import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

import runtime.MutableComposeState;

/**
 * Coroutine body that replaces the current screen with the destination only when the UI state
 * reports success at the moment it runs; it never suspends.
 */
public final class ConditionalFlushJob extends SuspendLambda implements Function2 {

    public final ScreenNavigator flusher;
    public final Destination item;

    public final MutableComposeState settings;

    public ConditionalFlushJob(MutableComposeState mutableComposeState, ScreenNavigator screenNavigator, Destination destination, Continuation completion) {
        super(2, completion);
        this.settings = mutableComposeState;
        this.flusher = screenNavigator;
        this.item = destination;
    }

    @Override // suspending.SuspendLambda
    public final Continuation create(Object value, Continuation completion) {
        ScreenNavigator screenNavigator = this.flusher;
        Destination destination = this.item;
        return new ConditionalFlushJob(this.settings, screenNavigator, destination, completion);
    }

    @Override // app.function.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh copy, so the captured state, navigator and destination are
        // reused while every run gets its own completion.
        ConditionalFlushJob job = (ConditionalFlushJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override // suspending.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any navigation happens.
        ResultsKt.throwOnFailure(result);
        // The state is read once, so if it turns to success only later, replace is not called.
        if (((UiState) this.settings.getValue()).isSuccess) {
            this.flusher.replace(this.item);
        }
        return Unit.INSTANCE;
    }
}
