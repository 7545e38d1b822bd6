// Stand-in under a scrambled name used by the app's Java files: RowScope.weight (filling).
package Z;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

public final class f0_2 {
    private f0_2() {
    }

    public static Modifier a(RowScope scope, Modifier modifier, float weight) {
        return scope.weight(modifier, weight, true);
    }
}
