// Stand-in under a scrambled name used by the app's Java files (the login form's result line):
// FontWeight.Bold, handed on to FontWeight.Companion.
package o1;

import androidx.compose.ui.text.font.FontWeight;

public final class H_2 {
    private H_2() {
    }

    public static final FontWeight g0 = FontWeight.Companion.getBold();
}
