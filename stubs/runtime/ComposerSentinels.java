// Stand-in under an invented name used by the image cropper's Java files: the composer's empty
// slot, handed on to Composer.Companion.getEmpty.
package runtime;

import androidx.compose.runtime.Composer;

public final class ComposerSentinels {
    private ComposerSentinels() {
    }

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
