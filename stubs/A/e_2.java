// Stand-in under a scrambled name used by the app's Java files: a material icon's accessor.
package A;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class e_2 {
    private e_2() {
    }

    /** The icon of the padded white icon contents (app/ui/compose/PaddedIconContent*): which one is a guess, Add. */
    public static ImageVector Q() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }
}
