// Stand-in under an invented name used by the app's Java files (RecipeCardContent,
// RecipeItemContent): the layout node's key-hash write, handed on to A.d_2.s.
package app.support;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void updateKeyHash(int hash, Composer composer, int value, Function2 setter) {
        A.d_2.s(hash, composer, value, setter);
    }
}
