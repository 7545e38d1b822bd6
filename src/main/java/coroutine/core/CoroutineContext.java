/*
 * Keyed collection of context elements that can be joined, reduced by key, folded over and
 * searched.
 */
package coroutine.core;

import app.function.Function2;

public interface CoroutineContext {
    CoroutineContext plus(CoroutineContext coroutineContext);

    CoroutineContext minusKey(ContextKey contextKey);

    Object fold(Object initial, Function2 function2);

    ContextElement get(ContextKey contextKey);
}
