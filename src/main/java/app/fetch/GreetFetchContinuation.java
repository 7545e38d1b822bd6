/*
 * Continuation that resumes ClientGateway.fetchSecondary. It stores the resumed value in result,
 * sets the sign bit of label while keeping its other bits, and calls fetchSecondary again with
 * itself as the continuation.
 */
package app.fetch;

import app.result.ResultBox;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Continuation for [ClientGateway.fetchSecondary].
 */
public final class GreetFetchContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ClientGateway owner;

    public GreetFetchContinuation(ClientGateway owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchSecondary = owner.fetchSecondary(this);
        // A suspension marker is passed back unchanged; any other value is wrapped in a ResultBox.
        if (fetchSecondary == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchSecondary;
        }
        return new ResultBox(fetchSecondary);
    }
}
