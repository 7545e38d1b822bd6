/*
 * Kind of context element that ContextFolder finds through ContinuationInterceptorKey and keeps
 * outermost.
 */
package coroutine.core;

public interface ContinuationInterceptor extends ContextElement {
    int DEFAULT = 0;
}
