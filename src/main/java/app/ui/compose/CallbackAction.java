package app.ui.compose;

import app.args.HistoryArgs;
import app.function.Function1;
import app.function.Producer;
import app.history.HistoryTask;
import app.history.HistoryUiState;
import app.history.HistoryViewModel;
import app.lang.Unit;
import app.model.ListEntry;
import app.navigation.ScreenNavigator;
import app.records.HistoryEntry;
import app.records.SelectedEntry;
import app.routes.RouteFactory;
import app.stream.MutableStateStream;

/**
 * kind decides the types of callback and argument: 0 and 1 take a Function1, 2 takes a
 * ScreenNavigator, and any other kind takes a HistoryViewModel.
 */
public final class CallbackAction implements Producer {
    public final Object callback;
    public final Object argument;
    public final int kind;

    public CallbackAction(Object callback, int kind, Object argument) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    public final void execute() {
        int kind = this.kind;
        Object argument = this.argument;
        Object callback = this.callback;
        switch (kind) {
            case 0:
                ((Function1) callback).invoke((ListEntry) argument);
                return;
            // Passes the selected entry's value, not the wrapper.
            case 1:
                ((Function1) callback).invoke(((SelectedEntry) argument).value);
                return;
            case 2:
                ((ScreenNavigator) callback).push(RouteFactory.screenFor(new HistoryArgs(((HistoryEntry) argument).id)));
                return;
            default:
                HistoryViewModel viewModel = (HistoryViewModel) callback;
                String historyId = ((HistoryEntry) argument).id;
                io.ktor.utils.io.w_2.u(historyId, "historyId");
                // The task is launched before the state update below.
                viewModel.launch(new HistoryTask(viewModel, historyId, null));
                MutableStateStream state = viewModel.state;
                Object value;
                // Retries until no other writer has changed the state between the read and the
                // set, so concurrent updates are not lost.
                while (!state.compareAndSet(value = state.getValue(), HistoryUiState.copy((HistoryUiState) value, null, null, true, 3))) {
                }
                break;
        }
    }

    /**
     * Every kind runs execute and returns Unit.
     */
    @Override // app.function.Producer
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                execute();
                return unit;
            case 1:
                execute();
                return unit;
            case 2:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }
}
