// Stand-in under a scrambled name used by the app's Java files (ScreenComposable): ContentScale.Fit
// (ContentLambda names Z0.m_2.b "fit"), handed on to ContentScale.Companion.
package Z0;

import androidx.compose.ui.layout.ContentScale;

public final class m_2 {
    private m_2() {
    }

    public static final ContentScale b = ContentScale.Companion.getFit();
}
