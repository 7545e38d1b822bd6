// Stand-in under a scrambled name used by the app's Java files (ScreenComposable): the Kamel
// config its image box provides, Kamel's default.
package J3;

import io.kamel.core.config.KamelConfig;
import io.kamel.image.config.KamelConfigKt;

public final class b_2 {
    private b_2() {
    }

    public static final KamelConfig a_2 = KamelConfigKt.getDefault(KamelConfig.Companion);
}
