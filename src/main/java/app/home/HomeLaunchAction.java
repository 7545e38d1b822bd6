/*
 * Coroutine body that starts home loading. Each invoke runs a fresh copy once with Unit, and the
 * body ends by handing the HomeModel a new StartupCoroutine through load, returning Unit without
 * suspending.
 */
package app.home;

import kotlinx.coroutines.CoroutineScope;

import app.function.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.logging.ResultsKt;

public final class HomeLaunchAction extends SuspendLambda implements Function2 {
    public final HomeModel holder;

    public HomeLaunchAction(HomeModel holder, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is made for every call, so each run is bound to its own completion; the
        // scope itself is not kept.
        HomeLaunchAction action = (HomeLaunchAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // value, the scope, is dropped; only holder and completion carry over.
        return new HomeLaunchAction(holder, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed start result is thrown here, before load is ever called.
        ResultsKt.throwOnFailure(result);
        HomeModel holder = this.holder;
        holder.load(new StartupCoroutine(holder));
        return Unit.INSTANCE;
    }
}
