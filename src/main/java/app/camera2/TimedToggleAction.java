/*
 * Runs one of two actions, selected by which constructor built the object. The first reports the
 * time left before limitMs after skipping, wrapped in onUpdate(true) and onUpdate(false). The
 * second stores limitMs in one state, passes it to onUpdate and increments a counter state.
 */
package app.camera2;

import app.function.Function1;
import app.function.Producer;
import app.player.PlayerState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class TimedToggleAction implements Producer {
    public final int caseIndex;
    public final int limitMs;
    public final Function1 onUpdate;
    /**
     * primary and secondary hold a callback and a PlayerState for case 0, or two MutableState
     * objects for case 1; invoke casts them accordingly.
     */
    public final Object primary;
    public final Object secondary;

    public TimedToggleAction(Function1 onUpdate, int limitMs, PlayerState state, Function1 callback) {
        caseIndex = 0;
        this.onUpdate = onUpdate;
        this.limitMs = limitMs;
        this.secondary = state;
        this.primary = callback;
    }

    public TimedToggleAction(int ms, Function1 animateTo, MutableState alpha, MutableState retryCount) {
        caseIndex = 1;
        this.limitMs = ms;
        this.onUpdate = animateTo;
        this.primary = alpha;
        this.secondary = retryCount;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = caseIndex;
        Function1 animateTo = this.onUpdate;
        int ms = this.limitMs;
        Object retry = this.secondary;
        Object alpha = this.primary;
        switch (i) {
            case 0:
                PlayerState state = (PlayerState) retry;
                Function1 callback = (Function1) alpha;
                animateTo.invoke(Boolean.TRUE);
                // The remaining time never goes negative: ms 5000 with skipSeconds 2 gives 3000,
                // and with skipSeconds 10 it gives max(0, -5000) = 0.
                callback.invoke(Integer.valueOf(Math.max(0, ms - (state.skipSeconds * 1000))));
                animateTo.invoke(Boolean.FALSE);
                return unit;
            default:
                MutableState alphaState = (MutableState) alpha;
                MutableState retryState = (MutableState) retry;
                alphaState.setValue(Integer.valueOf(ms));
                animateTo.invoke(Integer.valueOf(ms));
                // The counter state must hold a Number, and it rises by one on every call; for
                // example, 2 becomes 3.
                retryState.setValue(Integer.valueOf(((Number) retryState.getValue()).intValue() + 1));
                return unit;
        }
    }
}
