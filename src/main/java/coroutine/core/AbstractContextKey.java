package coroutine.core;

import io.ktor.utils.io.w_2;

import app.function.Function1;
import casts.TypeCast;

public abstract class AbstractContextKey implements ContextKey {
    public final ContextKey topKey;
    public final Function1 operation;

    public AbstractContextKey(ContextKey contextKey, TypeCast typeCast) {
        w_2.u(contextKey, "baseKey");
        this.operation = typeCast;
        // When the base key is itself an AbstractContextKey, its topKey is taken, so chained keys
        // all share the root of the chain.
        this.topKey = ((contextKey instanceof AbstractContextKey) ? ((AbstractContextKey) contextKey).topKey : contextKey);
    }
}
