/*
 * Single shared key that ContextFolder uses to find and remove the interceptor.
 */
package coroutine.core;

public final class ContinuationInterceptorKey implements ContextKey {
    public static final ContinuationInterceptorKey INSTANCE = new ContinuationInterceptorKey();
}
