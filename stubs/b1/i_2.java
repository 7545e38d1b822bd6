// Stand-in under a scrambled name used by the app's Java files: a layout node's setter as they
// declare it, handing on to ComposeUiNode.Companion's.
package b1;

import kotlin.jvm.functions.Function2;

public final class i_2 implements Function2 {
    private final Function2 setter;

    i_2(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }
}
