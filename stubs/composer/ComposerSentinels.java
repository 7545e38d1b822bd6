// Stand-in under an invented name used by the app's Java files (AnimatedVisibilityContent): the
// composer's empty slot, handed on to Composer.Companion.getEmpty.
package composer;

import androidx.compose.runtime.Composer;

public final class ComposerSentinels {
    private ComposerSentinels() {
    }

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
