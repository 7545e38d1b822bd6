// Stand-in under an invented name used by the app's Java files (FoodCard, the cropper's dialog):
// the layout node's companion, handed on to ComposeUiNode.Companion.
package node;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNodeCompanion {
    private ComposeNodeCompanion() {
    }

    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion Instance = INSTANCE;
}
