/*
 * Suspension frame for LoadStateHolder.execute, whose fields keep the call's values between
 * resumptions. resumeWithResult stores the result, sets the top bit of label and calls execute
 * again with a null command and this frame, returning whatever execute returns.
 */
package app.player;

import coroutine.core.Continuation;

import suspend.ContinuationImpl;

import sync.LockHandle;

/**
 * Continuation of the state holder's suspending execute call.
 */
public final class PlayerStateContinuation extends ContinuationImpl
{
    public LockHandle callback;
    public Object result;
    public int label;
    public LoadStateHolder machine;

    public final LoadStateHolder stateHolder;
    public PlayerCommand command;

    public PlayerStateContinuation(LoadStateHolder stateHolder, Continuation continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object resumeWithResult(final Object result) {
        this.result = result;
        // The OR keeps the low bits, so label 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        Object ret=stateHolder.execute(null,this);
        return ret;
    }
}
