// Stand-in under an invented name used by the app's Java files (the recipe card and list row):
// the layout node's companion, handed on to ComposeUiNode.Companion.
package app.node;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNode {
    private ComposeNode() {
    }

    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
}
