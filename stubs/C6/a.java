// Stand-in under a scrambled name used by the app's Java files: a composition local and its
// `provides`. Its callers disagree on which: ReviewContent provides a text style (LocalTextStyle, a
// guess), ScreenComposable and ScreenContent a Kamel config around Kamel images (LocalKamelConfig).
package C6;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.text.TextStyle;
import io.kamel.core.config.KamelConfig;
import io.kamel.image.config.KamelConfigKt;

public final class a {
    private a() {
    }

    public static final a a = new a();

    /** LocalTextStyle provides style. */
    public ProvidedValue c(TextStyle style) {
        return TextKt.getLocalTextStyle().provides(style);
    }

    /** LocalKamelConfig provides config. */
    public ProvidedValue c(KamelConfig config) {
        return KamelConfigKt.getLocalKamelConfig().provides(config);
    }
}
