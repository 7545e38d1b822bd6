/*
 * Continuation that resumes ClientGateway.fetchByKey. It stores the resumed value in result, sets
 * the sign bit of label while keeping its other bits, and calls fetchByKey again with a null key
 * and itself.
 */
package app.fetch;

import app.result.ResultBox;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Continuation for [ClientGateway.fetchByKey].
 */
public final class SessionContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ClientGateway owner;

    public SessionContinuation(ClientGateway owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchByKey = owner.fetchByKey(null, this);
        // A suspension marker is passed back unchanged; any other value is wrapped in a ResultBox.
        if (fetchByKey == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchByKey;
        }
        return new ResultBox(fetchByKey);
    }
}
