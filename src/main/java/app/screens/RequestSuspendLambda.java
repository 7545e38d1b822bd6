/*
 * Suspend lambda that, when run, builds an ActionLambda from the captured producer and int state,
 * wraps it in a CallbackAdapter and hands it to the captured RequestRepository. invoke makes a
 * fresh instance through create and runs invokeSuspend at once. The body never suspends, so it
 * finishes in one pass and returns Unit.
 */
package app.screens;

import app.function.Function2;
import app.function.Producer;

import app.ui.compose.ActionLambda;

import app.requests.RequestRepository;

import callbacks.CallbackAdapter;

import coroutine.core.Continuation;

import coroutines.CoroutineScope;

import intrinsics.SuspendMarker;

import lang.Unit;

import app.logging.Results;

import state.IntState;

import suspension.SuspendLambda;

public final class RequestSuspendLambda extends SuspendLambda implements Function2 {
    public final IntState intState;
    public final RequestRepository requestRepository;
    public final Producer producer;

    public RequestSuspendLambda(RequestRepository requestRepository, Producer producer, IntState intState, Continuation continuation) {
        super(2, continuation);
        this.requestRepository = requestRepository;
        this.producer = producer;
        this.intState = intState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Producer producer = this.producer;
        IntState intState = this.intState;
        return new RequestSuspendLambda(this.requestRepository, producer, intState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((RequestSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        Results.throwOnFailure(result);
        // The ActionLambda pairs the producer with the int state and is then wrapped by a
        // CallbackAdapter built with 1.
        ActionLambda actionLambda = new ActionLambda(this.producer, this.intState);
        RequestRepository requestRepository = this.requestRepository;
        requestRepository.getClass();
        // Remembers the callback on the repository and registers it with its queue.
        CallbackAdapter callback = new CallbackAdapter(1, actionLambda);
        requestRepository.request = callback;
        requestRepository.queue.add(callback);
        return Unit.INSTANCE;
    }
}
