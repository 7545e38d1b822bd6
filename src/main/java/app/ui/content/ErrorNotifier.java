/*
 * Shows a message through the SnackbarHostState when the captured UiState reports an error.
 * invokeSuspend checks the state once and returns Unit without ever suspending. invoke builds a
 * fresh copy with create from the uiState and messenger given at construction, then runs that
 * copy.
 */
package app.ui.content;

import unnamed.MessageDuration;
import unnamed.SnackbarHostState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ErrorNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UiState uiState;
    public final SnackbarHostState messenger;

    public ErrorNotifier(UiState uiState, SnackbarHostState messenger, Continuation continuation) {
        super(2, continuation);
        this.uiState = uiState;
        this.messenger = messenger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorNotifier(this.uiState, this.messenger, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        UiState uiState = this.uiState;
        // A null uiState, or one with isError false, shows nothing. Otherwise the title is
        // "Something went wrong" and the body is errorMessage, shown for MessageDuration.Short.
        if (uiState != null && uiState.isError) {
            MessageDuration duration = MessageDuration.Short;
            SnackbarHostState.show$default(this.messenger, "Something went wrong", uiState.errorMessage, duration, 12);
        }
        return Unit.INSTANCE;
    }
}
