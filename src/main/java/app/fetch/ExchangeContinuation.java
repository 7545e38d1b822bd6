/*
 * Continuation that resumes ClientGateway.uploadBytes. It stores the resumed value in result, sets
 * the sign bit of label while keeping its other bits, and calls uploadBytes again with null
 * arguments and itself.
 */
package app.fetch;

import app.result.ResultBox;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Continuation for [ClientGateway.uploadBytes].
 */
public final class ExchangeContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ClientGateway owner;

    public ExchangeContinuation(ClientGateway owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object uploadBytes = owner.uploadBytes(null, null, this);
        // A suspension marker is passed back unchanged; any other value is wrapped in a ResultBox.
        if (uploadBytes == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return uploadBytes;
        }
        return new ResultBox(uploadBytes);
    }
}
