package app.ui.content;

import R7.P_2;
import R7.h0_2;

import io.ktor.utils.io.w_2;

public abstract class BaseViewModel implements N3.b_2 {
    /**
     * The state starts with loading, error and success all false and an empty message. a()
     * restores exactly this value.
     */
    public final h0_2 stateFlow = R7.j_2.c(new UiState(false, false, false, ""));
    public final P_2 state = new P_2(stateFlow);

    @Override
    public final void a() {
        h0_2 flow;
        Object current;
        // Repeats until flow.i accepts the pair, re-reading the value each time so the new state
        // is built from the latest one.
        do {
            flow = stateFlow;
            current = flow.getValue();
        } while (!flow.i(current, new UiState(false, false, false, "")));
    }

    public final void showError(String message) {
        w_2.u(message, "message");
        S8.a.U(G7.m_2.t0(this), null, null, new StatusResetTask(this, message, null), 3);
    }

    /**
     * The masks keep fields: 10 keeps isError and errorMessage, and 14 also keeps isSuccess. None
     * of these setters clears isError; only a() does.
     */
    public final void setSuccess() {
        h0_2 flow;
        Object current;
        do {
            flow = stateFlow;
            current = flow.getValue();
        } while (!flow.i(current, UiState.copy((UiState) current, false, false, true, null, 10)));
    }

    public final void setIdle() {
        h0_2 flow;
        Object current;
        do {
            flow = stateFlow;
            current = flow.getValue();
        } while (!flow.i(current, UiState.copy((UiState) current, false, false, false, null, 14)));
    }

    public final void setLoading() {
        h0_2 flow;
        Object current;
        do {
            flow = stateFlow;
            current = flow.getValue();
        } while (!flow.i(current, UiState.copy((UiState) current, true, false, false, null, 14)));
    }

    public final void load(z7.c_2 block) {
        S8.a.U(G7.m_2.t0(this), U7.d_2.Z, null, new DelayedAction(this, block, null), 2);
    }
}
