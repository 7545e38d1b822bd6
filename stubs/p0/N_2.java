// Stand-in under a scrambled name used by the app's Java files (PaddedIconContentB): material3's
// Icon, handed on to material.IconKt.Icon with the same arguments.
package p0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class N_2 {
    private N_2() {
    }

    public static void b(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        material.IconKt.Icon(icon, description, modifier, tint, composer, changed, defaults);
    }
}
