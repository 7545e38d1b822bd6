// Stand-in under an invented name used by the app's Java files (FoodCard): Compose's error for a
// node emitted on a foreign applier, handed on to ComposablesKt.invalidApplier.
package composeutil;

import androidx.compose.runtime.ComposablesKt;

public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
