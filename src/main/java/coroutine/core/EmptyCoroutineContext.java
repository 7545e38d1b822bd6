/*
 * Context with no elements, shared through INSTANCE. Adding to it returns the other context
 * unchanged, and removing or looking up a key finds nothing. Folding returns the initial value
 * without running the operation.
 */
package coroutine.core;

import io.ktor.utils.io.w_2;

import java.io.Serializable;

import app.function.Function2;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        w_2.u(coroutineContext, "context");
        return coroutineContext;
    }

    @Override
    public final int hashCode() {
        // Every empty context hashes to the same value, 0.
        return 0;
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        w_2.u(contextKey, "key");
        return null;
    }

    @Override
    public final Object fold(Object initial, Function2 function2) {
        return initial;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey contextKey) {
        w_2.u(contextKey, "key");
        return this;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
