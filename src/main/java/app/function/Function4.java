package app.function;

import base.FunctionBase;

/**
 * Four-argument function with untyped arguments and result; callers cast.
 */
public interface Function4 extends FunctionBase {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
