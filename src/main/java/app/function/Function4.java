/*
 * Declares a four-argument function over Object that is also a Kotlin Function4.
 */
package app.function;


public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
