package app.ui.content;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that posts a message through messenger when the captured state is an error.
 */
public final class ErrorNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UiState uiState;
    public final SnackbarHostState messenger;
    public int label;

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
        ResultKt.throwOnFailure(obj);
        UiState uiState = this.uiState;
        // A null state, or one without isError, posts nothing. Otherwise the title is fixed, the
        // detail is errorMessage and the duration is Short. The post suspends until the snackbar
        // is gone; label 1 marks it done when the body resumes.
        if (this.label == 0 && uiState != null && uiState.isError) {
            SnackbarDuration duration = SnackbarDuration.Short;
            this.label = 1;
            if (this.messenger.showSnackbar("Something went wrong\n" + uiState.errorMessage, null, false, duration, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
