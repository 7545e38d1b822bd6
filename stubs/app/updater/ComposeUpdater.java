// Stand-in under an invented name used by the app's Java files (RecipeCardContent): Compose's
// Updater.set for a layout node, handed on to G7.m_2.d1.
package app.updater;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    public static <T> void set(Composer composer, T value, Function2 block) {
        G7.m_2.d1(composer, value, block);
    }
}
