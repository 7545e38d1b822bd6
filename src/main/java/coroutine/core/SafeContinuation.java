/*
 * Lets a suspending call return its result directly when it is resumed before getOrThrow runs.
 * Otherwise getOrThrow reports suspension and a later result is forwarded to delegate. The result
 * field moves between UNDECIDED, COROUTINE_SUSPENDED and RESUMED, or holds the delivered outcome.
 * Every change goes through compare-and-set, so getOrThrow and resumeWith can race from different
 * threads.
 */
package coroutine.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import base.Failure;
import continuation.CoroutineStackFrame;
import intrinsics.CoroutineSingletons;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    public SafeContinuation(CoroutineSingletons initialResult, Continuation continuation) {
        this.delegate = continuation;
        this.result = initialResult;
    }

    /**
     * If the swap from UNDECIDED to COROUTINE_SUSPENDED succeeds, getOrThrow returns
     * COROUTINE_SUSPENDED. If resumeWith stored a value first, the loop exits and the stored
     * outcome is read instead.
     */
    public final Object getOrThrow() {
        Object sentinel = this.result;
        CoroutineSingletons sentinel0 = CoroutineSingletons.UNDECIDED;
        if (sentinel == sentinel0) {
            AtomicReferenceFieldUpdater resultUpdater = RESULT_UPDATER;
            CoroutineSingletons sentinel1 = CoroutineSingletons.COROUTINE_SUSPENDED;
            do {
                if (resultUpdater.compareAndSet(this, sentinel0, sentinel1)) {
                    return sentinel1;
                }
            } while (resultUpdater.get(this) == sentinel0);
            sentinel = this.result;
        }
        // RESUMED means the result has already gone to delegate, so the caller still sees
        // suspension.
        if (sentinel == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        // A stored Failure is rethrown to the caller; any other stored value is the result.
        if (sentinel instanceof Failure) {
            throw sneakyThrow(((Failure) sentinel).exception);
        }
        return sentinel;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object obj) {
        while (true) {
            Object sentinel = this.result;
            CoroutineSingletons sentinel0 = CoroutineSingletons.UNDECIDED;
            if (sentinel == sentinel0) {
                AtomicReferenceFieldUpdater resultUpdater = RESULT_UPDATER;
                do {
                    // When resumeWith runs before getOrThrow, the value is stored here for
                    // getOrThrow to return.
                    if (resultUpdater.compareAndSet(this, sentinel0, obj)) {
                        return;
                    }
                } while (resultUpdater.get(this) == sentinel0);
            } else {
                CoroutineSingletons sentinel1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A second resume finds RESUMED or a stored value and throws.
                if (sentinel != sentinel1) {
                    throw new IllegalStateException("Already resumed");
                } else if (RESULT_UPDATER.compareAndSet(this, sentinel1, CoroutineSingletons.RESUMED)) {
                    this.delegate.resumeWith(obj);
                    return;
                } else {
                    continue;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
