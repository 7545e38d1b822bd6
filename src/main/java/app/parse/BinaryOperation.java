/*
 * Named operation that combines a left and right operand into one result.
 */
package app.parse;

public interface BinaryOperation {
    Object apply(Object left, Object right);

    String getName();
}
