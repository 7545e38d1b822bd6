/*
 * Suspend lambda that starts an UploadLambda coroutine in its captured scope, passing it the load
 * state holder and the text. It does not suspend: invokeSuspend starts the coroutine and returns
 * Unit at once, so the upload itself runs in that separate coroutine.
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

import suspension.SuspendLambda;

public final class UploadSuspendLambda extends SuspendLambda implements Function2 {
    public final CoroutineScope scope;
    public final LoadStateHolder loadStateHolder;
    public final String text;

    public UploadSuspendLambda(CoroutineScope coroutineScope, LoadStateHolder loadStateHolder, String str, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.loadStateHolder = loadStateHolder;
        this.text = str;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadStateHolder loadStateHolder = this.loadStateHolder;
        String str = this.text;
        return new UploadSuspendLambda(this.scope, loadStateHolder, str, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Returns whatever invokeSuspend returns, which is Unit because the body never suspends.
        return ((UploadSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        Results.throwOnFailure(result);
        // Starts the upload as a separate coroutine in the captured scope.
        AppUtils.startCoroutineDefaults(this.scope, null, null, new UploadLambda(this.loadStateHolder, this.text, null), 3);
        return Unit.INSTANCE;
    }
}
