package app.ui.content;

import O7.E_2;

import l7.y_2;

/**
 * Coroutine body that posts a message through messenger when the captured state is an error.
 */
public final class ErrorNotifier extends r7.i_2 implements z7.e_2 {
    public final UiState uiState;
    public final unnamed.g_2 messenger;

    public ErrorNotifier(UiState uiState, unnamed.g_2 messenger, p7.e_2 continuation) {
        super(2, continuation);
        this.uiState = uiState;
        this.messenger = messenger;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ErrorNotifier) q((E_2) obj, (p7.e_2) obj2)).s(y_2.a);
    }

    @Override
    public final p7.e_2 q(Object obj, p7.e_2 continuation) {
        return new ErrorNotifier(this.uiState, this.messenger, continuation);
    }

    @Override
    public final Object s(Object obj) {
        q7.a coroutineSingletons = q7.a.COROUTINE_SUSPENDED;
        m9.e_2.n0(obj);
        UiState uiState = this.uiState;
        // A null state, or one without isError, posts nothing. Otherwise the title is fixed, the
        // detail is errorMessage and the duration is Short.
        if (uiState != null && uiState.isError) {
            unnamed.e_2 duration = unnamed.e_2.Short;
            unnamed.g_2.b(this.messenger, "Something went wrong", uiState.errorMessage, duration, 12);
        }
        return y_2.a;
    }
}
