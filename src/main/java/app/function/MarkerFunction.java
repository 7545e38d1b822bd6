package app.function;

import base.FunctionBase;

/**
 * Has no methods; it marks a function type without fixing its arity.
 */
public interface MarkerFunction extends FunctionBase {
}
