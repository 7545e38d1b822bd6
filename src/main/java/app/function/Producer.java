package app.function;

import base.FunctionBase;

/**
 * Zero-argument function with an untyped result, so callers must cast.
 */
public interface Producer extends FunctionBase {
    Object invoke();
}
