// Stand-in under an invented name used by the app's Java files (AccountMenuItems' back bars): the
// recipe screen's top bar, handed on to appbar.ValueOps.topBar.
package list;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.DrawableResource;

public final class ListItemKt {
    private ListItemKt() {
    }

    public static void listItem(String title, long p1, Modifier modifier, long p3, DrawableResource icon, long p5, Function0 onBack, Function0 onIcon, long p8, Composer composer, int changed, int defaults) {
        appbar.ValueOps.topBar(title, p1, modifier, p3, icon, p5, onBack, onIcon, p8, composer, changed, defaults);
    }
}
