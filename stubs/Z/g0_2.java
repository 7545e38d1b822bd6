// Stand-in under a scrambled name used by the app's Java files: the Row's scope.
package Z;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class g0_2 {
    private g0_2() {
    }

    public static final RowScope a = RowScopeInstance.INSTANCE;
}
