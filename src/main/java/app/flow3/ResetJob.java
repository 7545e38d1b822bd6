/*
 * Coroutine that restarts a SingletonFactory by registering a CollectJob on it and then starting
 * it. create makes a fresh instance for each start with the same owner, and invoke builds that
 * instance and runs its body at once. The body never suspends, so it completes in one pass and
 * returns Unit.
 */
package app.flow3;

import coroutines.CoroutineScope;

import app.function.Function2;

import app.logging.ResultsKt;

import coroutine.core.Continuation;

import base.Unit;

import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

public final class ResetJob extends SuspendLambda implements Function2 {

    public final SingletonFactory owner;

    public ResetJob(SingletonFactory singletonFactory, Continuation completion) {
        super(2, completion);
        this.owner = singletonFactory;
    }

    @Override // suspending.SuspendLambda
    public final Continuation create(Object value, Continuation completion) {
        return new ResetJob(this.owner, completion);
    }

    @Override // app.function.Function2
    public final Object invoke(Object scope, Object continuation) {
        ResetJob job = (ResetJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override // suspending.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultsKt.throwOnFailure(result);
        SingletonFactory singletonFactory = this.owner;
        // collect is called before start, so the CollectJob is handed to the factory before the
        // factory begins.
        singletonFactory.collect(new CollectJob(singletonFactory, null));
        singletonFactory.start();
        return Unit.INSTANCE;
    }
}
