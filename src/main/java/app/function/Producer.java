/*
 * Zero-argument supplier of an Object that also counts as a Kotlin Function0.
 */
package app.function;


public interface Producer extends kotlin.jvm.functions.Function0<Object> {
    Object invoke();
}
