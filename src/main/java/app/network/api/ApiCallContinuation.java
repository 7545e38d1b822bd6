/*
 * Holds the resume state for a suspended submit call on HelpCenterRepository: on resume it stores
 * the value, marks label and calls submit again with itself, wrapping any finished outcome in
 * ResultBox.
 */
package app.network.api;

import coroutine.core.Continuation;

import continuations.ContinuationImpl;

import app.result.ResultBox;

import intrinsics.CoroutineSingletons;

public final class ApiCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final HelpCenterRepository this$0;

    public ApiCallContinuation(HelpCenterRepository repository, Continuation continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering submit, keeping the other bits as they
        // were.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.submit(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
    }
}
