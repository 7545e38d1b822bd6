// Stand-in under a scrambled name used by the app's Java files (ScreenComposable): Kamel's
// LocalKamelConfig, whose c is provides.
package C6;

import androidx.compose.runtime.ProvidedValue;
import io.kamel.core.config.KamelConfig;
import io.kamel.image.config.KamelConfigKt;

public final class a {
    public static final a a = new a();

    private a() {
    }

    /** LocalKamelConfig provides config. */
    public ProvidedValue c(KamelConfig config) {
        return KamelConfigKt.getLocalKamelConfig().provides(config);
    }
}
