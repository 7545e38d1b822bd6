/*
 * Declares a three-argument function over Object that is also a Kotlin Function3.
 */
package app.function;


public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object invoke(Object obj, Object obj2, Object obj3);
}
