/*
 * Suspend lambda that, once run, queues a success message on the snackbar host when the send state
 * reports success. invoke builds a fresh copy bound to the given completion and calls
 * invokeSuspend directly; the body has no suspension point, so invoke always returns Unit.
 */
package app.helpcenter;

import androidx.compose.runtime.State;

import app.ui.MessageType;
import app.ui.NormalMessage;
import app.ui.content.UiState;

import unnamed.MessageDuration;
import unnamed.SnackbarHostState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import app.logging.ResultsKt;

public final class SendSuccessMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SnackbarHostState eventSink;
    public final State sendState;

    public SendSuccessMessageCoroutine(SnackbarHostState eventSink, State sendState, Continuation completion) {
        super(2, completion);
        this.eventSink = eventSink;
        this.sendState = sendState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create copies eventSink and sendState into a new instance, so each run gets its own
        // continuation while sharing the same host and state.
        SendSuccessMessageCoroutine coroutine = (SendSuccessMessageCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new SendSuccessMessageCoroutine(this.eventSink, this.sendState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in result before doing any work.
        ResultsKt.throwOnFailure(result);
        // sendState is read when the coroutine runs, not when it was created; if isSuccess is
        // false nothing is queued. The message uses the Default type and Indefinite duration, with
        // the three middle arguments null.
        if (((UiState) this.sendState.getValue()).isSuccess) {
            MessageDuration duration = MessageDuration.Indefinite;
            this.eventSink.getClass();
            this.eventSink.enqueue(new NormalMessage(MessageType.Default, "Message sent successfully, please check your email", null, null, null, duration));
        }
        return Unit.INSTANCE;
    }
}
