// Stand-in under an invented name used by the app's Java files (RecipeCardContent,
// RecipeItemContent): Compose's error for a node emitted on a foreign applier, handed on to
// ComposablesKt.invalidApplier.
package app.errors;

import androidx.compose.runtime.ComposablesKt;

public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
