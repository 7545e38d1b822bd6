// Stand-in under an invented name used by the app's Java files (the cropper's dialog,
// ContentComposable): Compose's error for a node emitted on a foreign applier, handed on to
// ComposablesKt.invalidApplier.
package errors;

import androidx.compose.runtime.ComposablesKt;

public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static void fail() {
        ComposablesKt.invalidApplier();
    }
}
