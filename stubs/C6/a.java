// Stand-in under a scrambled name used by the app's Java files: a composition local of the text
// style, and `provides` (which one the first commit meant is a guess: LocalTextStyle).
package C6;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.text.TextStyle;

public final class a {
    private a() {
    }

    public static final a a = new a();

    /** LocalTextStyle provides style. */
    public ProvidedValue c(TextStyle style) {
        return TextKt.getLocalTextStyle().provides(style);
    }
}
