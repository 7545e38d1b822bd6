/*
 * Pairs a required value with the StateRunner used for calls from other threads. owner records the
 * id of the constructing thread, which StateAction.execute compares against to choose the inline
 * path.
 */
package app.state;

import app.ref.LongHolder;

import io.ktor.utils.io.w_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StateHolder {
    public final StateRunner runner;
    public final Object value;
    public final LongHolder owner;

    public StateHolder(Object value, StateRunner runner) {
        w_2.u(value, "t");
        w_2.u(runner, "stateRunner");
        this.runner = runner;
        this.value = value;
        new AtomicBoolean(false);
        LongHolder owner = new LongHolder();
        owner.value = Thread.currentThread().getId();
        this.owner = owner;
    }
}
