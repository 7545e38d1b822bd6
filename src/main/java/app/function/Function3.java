package app.function;

import base.FunctionBase;

/**
 * Three-argument function; compose content slots use it for scope, composer and flags.
 */
public interface Function3 extends FunctionBase {
    Object invoke(Object obj, Object obj2, Object obj3);
}
