/*
 * Base for a context element that is also a one-element context. plus hands itself and the other
 * context to a helper, and fold applies the operation once to the initial value and this element.
 * get and minusKey use CoroutineUtilsKt defaults, which subclasses may override.
 */
package coroutine.core;

import app.function.Function2;
import coroutineutils.CoroutineUtilsKt;
import io.ktor.utils.io.w_2;

public abstract class AbstractContextElement implements ContextElement {
    public final ContextKey key;

    public AbstractContextElement(ContextKey contextKey) {
        this.key = contextKey;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        w_2.u(coroutineContext, "context");
        return w_2.D0(this, coroutineContext);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(ContextKey contextKey) {
        return CoroutineUtilsKt.minusKeyDefault(this, contextKey);
    }

    @Override
    public final Object fold(Object initial, Function2 function2) {
        w_2.u(function2, "operation");
        return function2.invoke(initial, this);
    }

    @Override
    public ContextElement get(ContextKey contextKey) {
        return CoroutineUtilsKt.getDefault(this, contextKey);
    }
}
