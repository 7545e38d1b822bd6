// Stand-in under an invented name used by the app's Java files (the chips, the review screens,
// the snackbars): the empty Modifier, handed on to Modifier.Companion.
package app.flow;

import androidx.compose.ui.Modifier;

public final class ComposeLayout {
    private ComposeLayout() {
    }

    public static final Modifier.Companion INSTANCE = Modifier.Companion;
    public static final Modifier.Companion EMPTY = INSTANCE;
    public static final Modifier.Companion DEFAULT = INSTANCE;
    public static final Modifier.Companion b = INSTANCE;
}
