/*
 * Coroutine body that sets the held MutableState to false when run. It never suspends, so each run
 * completes at once and returns Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetFlagSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState flag;

    public ResetFlagSuspendLambda(MutableState flag, Continuation continuation) {
        super(2, continuation);
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ResetFlagSuspendLambda resetFlagSuspendLambda =
                (ResetFlagSuspendLambda)
                        create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        resetFlagSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetFlagSuspendLambda(this.flag, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before the flag is touched.
        ResultKt.throwOnFailure(result);
        Boolean bool = Boolean.FALSE;
        this.flag.setValue(bool);
        return Unit.INSTANCE;
    }
}
