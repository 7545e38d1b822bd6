/*
 * Runs a block against a StateHolder and returns its result. The block runs inline when called on
 * the recorded owner thread; otherwise a DispatchLambda built from it goes to the holder's
 * StateRunner.
 */
package app.state;

import app.function.Function1;

import unnamed.DispatchLambda;

public abstract class StateAction {
    public final StateHolder state;

    public StateAction(StateHolder holder) {
        state = holder;
    }

    public final Object execute(Function1 block) {
        StateHolder holder = state;
        Object value;
        // Run directly on the owning thread, otherwise hand the block to the runner.
        if (holder.owner.value == Thread.currentThread().getId()) {
            value = block.invoke(holder.value);
        } else {
            DispatchLambda dispatch = new DispatchLambda(block, 23, this);
            // run blocks this thread until the runner's executor finishes the work, and rethrows
            // anything the block threw.
            value = holder.runner.run(dispatch);
        }
        return value;
    }
}
