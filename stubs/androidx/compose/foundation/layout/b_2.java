// Stand-in under a scrambled name used by the app's Java files: the Box's scope (align).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class b_2 {
    private b_2() {
    }

    public static final b_2 a = new b_2();

    /** BoxScope.align. */
    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
