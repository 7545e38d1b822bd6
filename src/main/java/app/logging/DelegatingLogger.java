/*
 * Logger that forwards c, d and b to whatever resolveDelegate returns, so calls made before a real
 * delegate exists still go somewhere. Equality and the hash code depend on the name alone and
 * ignore the delegate, queue and flags. hasLogMethod separately checks, once, whether the
 * delegate's class offers a public log method.
 */
package app.logging;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public final class DelegatingLogger implements k9.a {
    /**
     * Volatile, so a delegate stored by one thread is seen by resolveDelegate on others. Once
     * non-null, it takes precedence over useNop and the event logger.
     */
    public volatile k9.a delegate;
    public Method logMethod;
    public l9.a eventLogger;
    public final String name;
    public Boolean logMethodFound;
    public final Queue eventQueue;
    public final boolean useNop;

    public DelegatingLogger(final String name, final LinkedBlockingQueue eventQueue, final boolean useNop) {
        this.name = name;
        this.eventQueue = eventQueue;
        this.useNop = useNop;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && DelegatingLogger.class == o.getClass()) {
            final DelegatingLogger delegatingLogger = (DelegatingLogger)o;
            return this.name.equals(delegatingLogger.name);
        }
        return false;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    // Until a delegate is set, calls go to a recording logger, or nowhere when useNop is set.
    public final k9.a resolveDelegate() {
        if (this.delegate != null) {
            return this.delegate;
        }
        if (this.useNop) {
            return NopLogger.INSTANCE;
        }
        // Created at most once per instance and then reused. It is wired with this logger, its
        // name and the shared eventQueue.
        if (this.eventLogger == null) {
            final l9.a eventLogger = new l9.a();
            eventLogger.Y = this;
            eventLogger.X = this.name;
            eventLogger.Z = this.eventQueue;
            this.eventLogger = eventLogger;
        }
        return this.eventLogger;
    }

    @Override
    public final void c(String message) {
        this.resolveDelegate().c(message);
    }

    @Override
    public final void d(String message) {
        this.resolveDelegate().d(message);
    }

    @Override
    public final void b() {
        this.resolveDelegate().b();
    }

    public final boolean hasLogMethod() {
        final Boolean logMethodFound = this.logMethodFound;
        // The cached answer is returned even if delegate changes later, because the lookup runs
        // only while logMethodFound is null.
        if (logMethodFound != null) {
            return logMethodFound;
        }
        try {
            // getMethod finds public methods only, inherited ones included, that take exactly one
            // l9.b_2 parameter.
            this.logMethod = this.delegate.getClass().getMethod("log", l9.b_2.class);
            this.logMethodFound = Boolean.TRUE;
        }
        catch (NoSuchMethodException ex) {
            this.logMethodFound = Boolean.FALSE;
        }
        return this.logMethodFound;
    }
}
