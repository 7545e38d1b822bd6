/*
 * Two fold operations chosen by mode. NAMES joins elements' text with commas. CONTEXT merges an
 * element into an accumulated context and replaces any element that has the same key.
 */
package coroutine.core;

import io.ktor.utils.io.w_2;

import app.function.Function2;
import lambdas.Lambda;

public final class ContextFolder extends Lambda implements Function2 {
    public final int mode;
    public static final ContextFolder NAMES = new ContextFolder(0);
    public static final ContextFolder CONTEXT = new ContextFolder(1);

    public ContextFolder(int i) {
        super(2);
        this.mode = i;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineContext coroutineContext;
        // Mode 0 builds text; any other mode, including CONTEXT's 1, merges contexts.
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                ContextElement element = (ContextElement) obj2;
                w_2.u(str, "acc");
                w_2.u(element, "element");
                // Starting from an empty string, elements A and B give "A" and then "A, B".
                if (str.length() == 0) {
                    return element.toString();
                } else {
                    return str + ", " + element;
                }
            default:
                CoroutineContext acc = (CoroutineContext) obj;
                ContextElement addedElement = (ContextElement) obj2;
                w_2.u(acc, "acc");
                w_2.u(addedElement, "element");
                // Removing the key first makes the added element replace an old one with the same
                // key rather than sit beside it.
                CoroutineContext minusKey = acc.minusKey(addedElement.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                // This identity check relies on EmptyCoroutineContext having one shared instance.
                if (minusKey == emptyCoroutineContext) {
                    coroutineContext = addedElement;
                } else {
                    // The interceptor is kept outermost so that it is found fast.
                    ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) minusKey.get(ContinuationInterceptorKey.INSTANCE);
                    if (continuationInterceptor == null) {
                        coroutineContext = new CombinedContext(addedElement, minusKey);
                    } else {
                        CoroutineContext rest = minusKey.minusKey(ContinuationInterceptorKey.INSTANCE);
                        if (rest == emptyCoroutineContext) {
                            coroutineContext = new CombinedContext(continuationInterceptor, addedElement);
                        } else {
                            coroutineContext = new CombinedContext(continuationInterceptor, new CombinedContext(addedElement, rest));
                        }
                    }
                }
                return coroutineContext;
        }
    }
}
