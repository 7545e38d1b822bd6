// Stand-in under a scrambled name used by the app's Java files (the login form, the recipe
// screen): the layout node's constructor and setters, handed on to ComposeUiNode.Companion.
package b1;

import androidx.compose.ui.node.ComposeUiNode;

public final class k_2 {
    private k_2() {
    }

    public static final j_2 b = new j_2(ComposeUiNode.Companion.getConstructor());
    public static final i_2 c = new i_2(ComposeUiNode.Companion.getSetModifier());
    public static final i_2 d = new i_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final i_2 e = new i_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final i_2 f = new i_2(ComposeUiNode.Companion.getSetCompositeKeyHash());
}
