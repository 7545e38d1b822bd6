package app.function;

import base.FunctionBase;

/**
 * One-argument function; both argument and result are untyped, so callers cast.
 */
public interface Function1 extends FunctionBase {
    Object invoke(Object obj);
}
