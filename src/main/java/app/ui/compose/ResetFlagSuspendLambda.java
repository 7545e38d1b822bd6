package app.ui.compose;

import s0.l0_2;

/**
 * Coroutine body that sets flag to false and completes in its first step without suspending.
 */
public final class ResetFlagSuspendLambda extends r7.i_2 implements z7.e_2 {
    public final l0_2 flag;

    public ResetFlagSuspendLambda(l0_2 flag, p7.e_2 continuation) {
        super(2, continuation);
        this.flag = flag;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        // Each invocation runs a fresh copy built by q with the given completion, so this instance
        // is never advanced itself.
        ResetFlagSuspendLambda resetFlagSuspendLambda =
                (ResetFlagSuspendLambda)
                        q((O7.E_2) scope, (p7.e_2) completion);
        l7.y_2 unit = l7.y_2.a;
        resetFlagSuspendLambda.s(unit);
        return unit;
    }

    @Override
    public final p7.e_2 q(Object value, p7.e_2 continuation) {
        return new ResetFlagSuspendLambda(this.flag, continuation);
    }

    @Override
    public final Object s(Object result) {
        q7.a coroutineSingletons = q7.a.COROUTINE_SUSPENDED;
        m9.e_2.n0(result);
        Boolean bool = Boolean.FALSE;
        // The write is unconditional, so a flag that is already false is written again.
        this.flag.setValue(bool);
        return l7.y_2.a;
    }
}
