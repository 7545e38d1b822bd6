// Stand-in under a scrambled name used by the app's Java files: a layout node's constructor as
// they declare it, handing on to ComposeUiNode.Companion's.
package b1;

import kotlin.jvm.functions.Function0;

public final class j_2 implements Function0 {
    private final Function0 constructor;

    j_2(Function0 constructor) {
        this.constructor = constructor;
    }

    @Override
    public Object invoke() {
        return constructor.invoke();
    }
}
