// Stand-in under an invented name used by the app's Java files (AccountMenuItems' back bars): the
// title bar, handed on to app.ui.updater.ComposeUpdater.y.
package settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsComposableKt {
    private SettingsComposableKt() {
    }

    public static void actionItem(Modifier modifier, String title, long p2, Object p3, long p4, long p5, Function0 onBack, Function2 content, Composer composer, int changed, int defaults) {
        app.ui.updater.ComposeUpdater.y(modifier, title, p2, p3, p4, p5, onBack, content, composer, changed, defaults);
    }
}
