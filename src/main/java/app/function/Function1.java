/*
 * Declares a one-argument function over Object that is also a Kotlin Function1.
 */
package app.function;


public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object obj);
}
