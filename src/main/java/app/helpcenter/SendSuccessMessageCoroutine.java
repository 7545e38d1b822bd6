package app.helpcenter;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.State;

import app.ui.content.UiState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Posts a success message once the send state reports success; otherwise it does nothing.
 */
public final class SendSuccessMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SnackbarHostState eventSink;
    public final State sendState;
    public int label;

    public SendSuccessMessageCoroutine(SnackbarHostState eventSink, State sendState, Continuation completion) {
        super(2, completion);
        this.eventSink = eventSink;
        this.sendState = sendState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs a fresh copy; it suspends while the snackbar shows.
        SendSuccessMessageCoroutine coroutine = (SendSuccessMessageCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new SendSuccessMessageCoroutine(this.eventSink, this.sendState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Returned while the snackbar shows; the body resumes with label 1 once it is gone.
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as result is rethrown before the state is read.
        ResultKt.throwOnFailure(result);
        // The state is read once at run time. A later change to success does not post anything.
        if (this.label == 0 && ((UiState) this.sendState.getValue()).isSuccess) {
            SnackbarDuration duration = SnackbarDuration.Indefinite;
            this.eventSink.getClass();
            this.label = 1;
            if (this.eventSink.showSnackbar("Message sent successfully, please check your email", null, true, duration, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
