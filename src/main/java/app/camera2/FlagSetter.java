/*
 * Writes each Boolean it receives into the value of a shared MutableFlag and returns Unit, taking
 * the same path for every kind.
 */
package app.camera2;

import ref.MutableFlag;
import app.function.Function1;
import core.Unit;

public final class FlagSetter implements Function1 {
  public final MutableFlag target;
  public final int kind;

  public FlagSetter(MutableFlag target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public Object invoke(Object value) {
    // A non-Boolean argument fails this cast.
    Boolean flag = (Boolean) value;
    Unit instance = Unit.instance;
    if (kind == 0) {
      target.value = flag;
    } else {
      target.value = flag;
    }
    return instance;
  }
}
