/*
 * Declares a two-argument function over Object that is also a Kotlin Function2.
 */
package app.function;


public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object obj, Object obj2);
}
