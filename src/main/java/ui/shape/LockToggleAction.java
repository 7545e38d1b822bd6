/*
 * Toggles a lock flag: invoking it calls onLock with the negation of the captured value, so a
 * locked value of true sends false. ShapeListComposable builds one for its first entry.
 */
package ui.shape;

import app.function.Function1;
import app.function.Producer;
import io.ktor.utils.io.w_2;
import lang.Unit;

public final class LockToggleAction implements Producer {
    public final Function1 onLock;
    public final boolean locked;

    public LockToggleAction(Function1 onInvoke, boolean locked) {
        this.onLock = onInvoke;
        this.locked = locked;
    }

    @Override
    public final Object invoke() {
        w_2.u(this.onLock, "$onLock");
        this.onLock.invoke(!this.locked);
        return Unit.INSTANCE;
    }
}
