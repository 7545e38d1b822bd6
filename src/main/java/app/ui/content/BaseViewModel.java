package app.ui.content;

import cafe.adriel.voyager.core.model.ScreenModel;
import cafe.adriel.voyager.core.model.ScreenModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import io.ktor.utils.io.w_2;

public abstract class BaseViewModel implements ScreenModel {
    /**
     * The state starts with loading, error and success all false and an empty message.
     * onDispose() restores exactly this value.
     */
    public final MutableStateFlow<UiState> stateFlow = StateFlowKt.MutableStateFlow(new UiState(false, false, false, ""));
    public final StateFlow<UiState> state = FlowKt.asStateFlow(stateFlow);

    @Override
    public final void onDispose() {
        MutableStateFlow<UiState> flow;
        UiState current;
        // Repeats until compareAndSet accepts the pair, re-reading the value each time so the new state
        // is built from the latest one.
        do {
            flow = stateFlow;
            current = flow.getValue();
        } while (!flow.compareAndSet(current, new UiState(false, false, false, "")));
    }

    public final void showError(String message) {
        w_2.u(message, "message");
        BuildersKt.launch(ScreenModelKt.getScreenModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatusResetTask(this, message));
    }

    /**
     * The masks keep fields: 10 keeps isError and errorMessage, and 14 also keeps isSuccess. None
     * of these setters clears isError; only onDispose() does.
     */
    public final void setSuccess() {
        MutableStateFlow<UiState> flow;
        UiState current;
        do {
            flow = stateFlow;
            current = flow.getValue();
        } while (!flow.compareAndSet(current, UiState.copy((UiState) current, false, false, true, null, 10)));
    }

    public final void setIdle() {
        MutableStateFlow<UiState> flow;
        UiState current;
        do {
            flow = stateFlow;
            current = flow.getValue();
        } while (!flow.compareAndSet(current, UiState.copy((UiState) current, false, false, false, null, 14)));
    }

    public final void setLoading() {
        MutableStateFlow<UiState> flow;
        UiState current;
        do {
            flow = stateFlow;
            current = flow.getValue();
        } while (!flow.compareAndSet(current, UiState.copy((UiState) current, true, false, false, null, 14)));
    }

    public final void load(kotlin.jvm.functions.Function1 block) {
        BuildersKt.launch(ScreenModelKt.getScreenModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DelayedAction(this, block));
    }
}
