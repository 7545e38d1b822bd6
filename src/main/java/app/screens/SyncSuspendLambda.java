/*
 * Suspend lambda that, when run, starts a SyncLambda coroutine in the scope it captured, passing
 * it the load state holder and int state. invoke builds a fresh instance with create and runs its
 * body at once. The body never suspends, so the sync work runs in the separate coroutine and not
 * in the caller's.
 */
package app.screens;

import coroutines.CoroutineScope;

import app.common.AppUtils;

import app.function.Function2;

import app.player.LoadStateHolder;

import coroutine.core.Continuation;

import intrinsics.SuspendMarker;

import lang.Unit;

import app.logging.Results;

import state.IntState;

import suspension.SuspendLambda;

public final class SyncSuspendLambda extends SuspendLambda implements Function2 {
    public final IntState intState;
    public final CoroutineScope scope;
    public final LoadStateHolder loadStateHolder;

    public SyncSuspendLambda(CoroutineScope coroutineScope, LoadStateHolder loadStateHolder, IntState intState, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.loadStateHolder = loadStateHolder;
        this.intState = intState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadStateHolder loadStateHolder = this.loadStateHolder;
        CoroutineScope coroutineScope = this.scope;
        IntState intState = this.intState;
        return new SyncSuspendLambda(coroutineScope, loadStateHolder, intState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((SyncSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        Results.throwOnFailure(result);
        CoroutineScope coroutineScope = this.scope;
        // Starts the actual sync work as a separate coroutine in the captured scope.
        AppUtils.startCoroutineDefaults(coroutineScope, null, null, new SyncLambda(this.loadStateHolder, this.intState, null), 3);
        return Unit.INSTANCE;
    }
}
