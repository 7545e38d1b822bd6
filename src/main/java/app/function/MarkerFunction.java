/*
 * Second marker interface with no methods, also extending Kotlin's Function over Object.
 */
package app.function;


public interface MarkerFunction extends kotlin.Function<Object> {
}
