// Stand-in under an invented name used by the app's Java files (SelectableItemLambda, the restart
// lambda of the back bar AccountMenuItems calls as list.ListItemKt.listItem): handed on to it.
package items;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.DrawableResource;

public final class ValueOps {
    private ValueOps() {
    }

    public static void selectableItem(String title, long p1, Modifier modifier, long p3, DrawableResource icon, long p5, Function0 onBack, Function0 onIcon, long p8, Composer composer, int changed, int defaults) {
        list.ListItemKt.listItem(title, p1, modifier, p3, icon, p5, onBack, onIcon, p8, composer, changed, defaults);
    }
}
