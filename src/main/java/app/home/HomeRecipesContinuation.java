/*
 * Acts as the resumable frame for HomeModel.fetchRemote: invokeSuspend stores the value it is
 * resumed with in result, flags label, and calls fetchRemote on holder with this same object as
 * continuation.
 */
package app.home;

import coroutine.core.Continuation;

import app.continuation.ContinuationImpl;

public final class HomeRecipesContinuation extends ContinuationImpl {
    public HomeModel state;
    public Object result;
    public int label;
    public final HomeModel holder;

    public HomeRecipesContinuation(HomeModel holder, Continuation continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as being resumed.
        label |= 0x80000000;
        return holder.fetchRemote(this);
    }
}
