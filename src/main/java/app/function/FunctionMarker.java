package app.function;

import base.FunctionBase;

/**
 * Has no methods and adds nothing to FunctionBase beyond the marker type.
 */
public interface FunctionMarker extends FunctionBase {
}
