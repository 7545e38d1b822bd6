// Stand-in under a scrambled name used by the app's Java files (the login form, the recipe
// screen): the layout node's companion, handed on to ComposeUiNode.Companion.
package b1;

import androidx.compose.ui.node.ComposeUiNode;

public final class l_2 {
    private l_2() {
    }

    public static final ComposeUiNode.Companion M = ComposeUiNode.Companion;
}
