/*
 * Marker interface with no methods that extends Kotlin's Function with an Object result.
 */
package app.function;


public interface FunctionMarker extends kotlin.Function<Object> {
}
