// Stand-in used by K0.c_2.s (the scrambled name ReviewContent calls): Compose's AnimatedVisibility,
// called from Java with the composer, as Kotlin cannot pass one.
package K0;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

final class Visibility {
    private Visibility() {
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    static void show(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Function3 content,
            Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
