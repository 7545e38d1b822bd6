// Stand-in under a scrambled name used by the app's Java files: foundation's Arrangement (Start,
// Top).
package Z;

import androidx.compose.foundation.layout.Arrangement;

public final class n_2 {
    private n_2() {
    }

    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
}
