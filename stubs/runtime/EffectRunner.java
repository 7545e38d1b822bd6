// Stand-in under an invented name used by the app's Java files (the title bars' restart lambdas):
// Compose's changed-flags update, handed on to RecomposeScopeImplKt.
package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class EffectRunner {
    private EffectRunner() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
