// Stand-in under a scrambled name used by the app's Java files: Modifier's companion, the empty
// modifier.
package E0;

import androidx.compose.ui.Modifier;

public final class n_2 {
    private n_2() {
    }

    public static final Modifier.Companion b = Modifier.Companion;
}
