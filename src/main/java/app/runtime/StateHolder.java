/*
 * Wraps an initial value in a state record created with the structural policy, and keeps that
 * record in the final state field.
 */
package app.runtime;

import app.compose.StateRecord;
import app.compose.StructuralPolicy;
import app.util.CoreUtils;

public final class StateHolder extends StateBase {
    public final StateRecord state;

    public StateHolder(Object obj) {
        StateRecord stateRecord = CoreUtils.createState(obj, StructuralPolicy.DEFAULT);
        this.state = stateRecord;
        CoreUtils.mutableStateOf(obj);
    }
}
