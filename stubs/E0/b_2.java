// Stand-in under a scrambled name used by the app's Java files: Alignment's companion values, in
// the order Compose declares them (TopStart ... BottomEnd, Top, CenterVertically, Bottom, Start,
// CenterHorizontally, End); only those called are here.
package E0;

import androidx.compose.ui.Alignment;

public final class b_2 {
    private b_2() {
    }

    public static final Alignment X = Alignment.Companion.getTopStart();
    public static final Alignment Z = Alignment.Companion.getTopEnd();
    public static final Alignment b0 = Alignment.Companion.getCenter();
    public static final Alignment.Vertical g0 = Alignment.Companion.getTop();
    public static final Alignment.Vertical h0 = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal j0 = Alignment.Companion.getStart();
    public static final Alignment.Horizontal k0 = Alignment.Companion.getCenterHorizontally();
}
