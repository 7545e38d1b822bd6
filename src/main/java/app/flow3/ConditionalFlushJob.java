/*
 * Coroutine body that swaps the navigator's current screen for a destination once a UI state
 * reports success. The constructor captures a State, a Navigator and a Screen. create copies those
 * captures into a fresh instance bound to a completion, and invoke builds that instance and runs
 * invokeSuspend at once. invokeSuspend reads the state one time and calls replace only when
 * isSuccess is true. The body never suspends, so each run ends in one pass and returns Unit.
 */
package app.flow3;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;


import cafe.adriel.voyager.navigator.Navigator;

import app.ui.content.UiState;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import cafe.adriel.voyager.core.screen.Screen;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.State;
import app.logging.ResultsKt;

public final class ConditionalFlushJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Navigator flusher;
    public final Screen item;

    public final State settings;

    public ConditionalFlushJob(State mutableComposeState, Navigator screenNavigator, Screen destination, Continuation completion) {
        super(2, completion);
        this.settings = mutableComposeState;
        this.flusher = screenNavigator;
        this.item = destination;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation completion) {
        Navigator screenNavigator = this.flusher;
        Screen destination = this.item;
        return new ConditionalFlushJob(this.settings, screenNavigator, destination, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        ConditionalFlushJob job = (ConditionalFlushJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultsKt.throwOnFailure(result);
        // The state is read when the coroutine runs, not when it is built, so a success set after
        // construction still counts; a false value leaves the navigator's stack untouched.
        if (((UiState) this.settings.getValue()).isSuccess) {
            this.flusher.replace(this.item);
        }
        return Unit.INSTANCE;
    }
}
