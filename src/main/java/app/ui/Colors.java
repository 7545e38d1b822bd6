/*
 * Holds four colour constants, each computed once when the class loads by passing a fixed long to
 * a graphics helper and storing the result as a long.
 */
package app.ui;

public abstract class Colors {
    public static final long primaryColor;
    public static final long secondaryColor;
    public static final long highlightColor;
    public static final long alertColor;

    static {
        androidx.compose.ui.graphics.a.e(4280577765L);
        primaryColor = androidx.compose.ui.graphics.a.e(4281422060L);
        secondaryColor = androidx.compose.ui.graphics.a.e(4294876673L);
        highlightColor = androidx.compose.ui.graphics.a.e(4294266702L);
        alertColor = androidx.compose.ui.graphics.a.e(4280598367L);
    }
}
