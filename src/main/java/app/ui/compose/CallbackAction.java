/*
 * Turns a stored callback and argument into a no-argument Producer; invoke runs execute for every
 * kind and returns Unit. Depending on kind, execute calls a function with the argument or with its
 * IndexedValue element. It can also push a registry screen for a History id, or start a keyed load
 * on a content screen model and then update that model's state flow.
 */
package app.ui.compose;

import app.function.Producer;
import app.navigation.HistoryRoute;
import cafe.adriel.voyager.core.registry.ScreenRegistry;
import cafe.adriel.voyager.navigator.Navigator;
import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import model.History;
import screen.ContentScreenModel;
import screen.ContentUiState;
import screen.LoadByKeySuspendLambda;

/**
 * kind decides the types of callback and argument: 0 and 1 take a Function1, 2 takes a
 * Navigator, and any other kind takes the history list's model.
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
                ((Function1) callback).invoke(argument);
                return;
            // Only the element is passed on; the IndexedValue's index is dropped.
            case 1:
                ((Function1) callback).invoke(((IndexedValue) argument).getValue());
                return;
            // The screen comes from ScreenRegistry for a HistoryRoute built from the history's id.
            case 2:
                ((Navigator) callback).push(ScreenRegistry.INSTANCE.get(new HistoryRoute(((History) argument).getId())));
                return;
            default:
                ContentScreenModel viewModel = (ContentScreenModel) callback;
                String historyId = ((History) argument).getId();
                io.ktor.utils.io.w_2.u(historyId, "historyId");
                // The load is requested before the state update below, and both use the same
                // history id.
                viewModel.load((Function1) new LoadByKeySuspendLambda(viewModel, historyId));
                MutableStateFlow state = viewModel.getState();
                Object value;
                // This is a compareAndSet retry. If another writer changes the state between
                // getValue and the swap, the copy is rebuilt from the newer value and tried again,
                // so no concurrent update is lost.
                while (!state.compareAndSet(value = state.getValue(), ContentUiState.copy((ContentUiState) value, null, null, true, 3))) {
                }
                break;
        }
    }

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
