package app.function;

import base.FunctionBase;

/**
 * Two-argument function with untyped arguments and result; callers cast.
 */
public interface Function2 extends FunctionBase {
    Object invoke(Object obj, Object obj2);
}
