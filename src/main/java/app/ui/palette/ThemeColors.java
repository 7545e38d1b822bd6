/*
 * Computes a fixed set of color values once, during class initialization, by passing literal
 * numbers through androidx.compose.ui.graphics.a.e. It then builds the ColorScheme palette from
 * some of them with x_2.e. The class is abstract and has only static members, so it is used
 * through its fields and never through instances.
 */
package app.ui.palette;

import androidx.compose.material3.ColorScheme;
import p0.x_2;

public abstract class ThemeColors {
    /**
     * Each swatch field holds the a.e result for one literal in the static block below and is
     * assigned exactly once there.
     */
    public static final long swatchOne;
    public static final long swatchTwo;
    public static final long swatchThree;
    public static final long swatchFour;
    public static final long swatchFive;
    public static final long swatchSix;
    public static final long swatchSeven;
    public static final long swatchEight;
    public static final long swatchNine;
    public static final long swatchTen;
    public static final long swatchEleven;
    public static final long swatchTwelve;
    public static final long swatchThirteen;
    public static final long swatchFourteen;
    public static final long swatchFifteen;
    public static final long swatchSixteen;
    public static final long swatchSeventeen;
    public static final long swatchEighteen;

    /**
     * Assigned at the end of the static block because it reads swatch fields set earlier there,
     * and moving it up would break definite assignment. It takes thirteen arguments: swatchThree,
     * swatchFour, swatchSix and swatchFifteen, the four locals, and a final int literal; darkSlate
     * fills the second, fifth, eighth, tenth and twelfth positions.
     */
    public static final ColorScheme palette;

    static {
        // If a.e throws here, class initialization fails and any later use of ThemeColors raises
        // an error instead of reading these fields.
        swatchOne       = androidx.compose.ui.graphics.a.e(4294761136L);
        swatchTwo       = androidx.compose.ui.graphics.a.e(4294623871L);
        swatchThree     = androidx.compose.ui.graphics.a.e(4294552398L);
        swatchFour      = androidx.compose.ui.graphics.a.e(4294415390L);
        swatchFive      = androidx.compose.ui.graphics.a.e(4292442376L);
        androidx.compose.ui.graphics.a.e(4289779708L);
        androidx.compose.ui.graphics.a.e(4286561786L);
        swatchSix       = androidx.compose.ui.graphics.a.e(4283344121L);
        // blueTone, lightSlate, paleSlate and darkSlate are locals rather than fields; they exist
        // only inside this block, where they feed the palette call.
        long blueTone   = androidx.compose.ui.graphics.a.e(4280191991L);
        androidx.compose.ui.graphics.a.e(4278743513L);
        long lightSlate = androidx.compose.ui.graphics.a.e(4294507260L);
        long paleSlate  = androidx.compose.ui.graphics.a.e(4294047225L);
        swatchSeven     = androidx.compose.ui.graphics.a.e(4293060848L);
        swatchEight     = androidx.compose.ui.graphics.a.e(4291548641L);
        swatchNine      = androidx.compose.ui.graphics.a.e(4287931320L);
        swatchTen       = androidx.compose.ui.graphics.a.e(4284773515L);
        androidx.compose.ui.graphics.a.e(4282865001L);
        androidx.compose.ui.graphics.a.e(4281549141L);
        long darkSlate  = androidx.compose.ui.graphics.a.e(4280166715L);
        swatchEleven    = androidx.compose.ui.graphics.a.e(4279179050L);
        swatchTwelve    = androidx.compose.ui.graphics.a.e(4288019897L);
        androidx.compose.ui.graphics.a.e(4284743063L);
        androidx.compose.ui.graphics.a.e(4281465974L);
        androidx.compose.ui.graphics.a.e(4278515542L);
        swatchThirteen  = androidx.compose.ui.graphics.a.e(4278436932L);
        swatchFourteen  = androidx.compose.ui.graphics.a.e(4294937226L);
        androidx.compose.ui.graphics.a.e(4294924119L);
        swatchFifteen   = androidx.compose.ui.graphics.a.e(4294911012L);
        androidx.compose.ui.graphics.a.e(4293787648L);
        swatchSixteen   = androidx.compose.ui.graphics.a.e(4290576384L);
        swatchSeventeen = androidx.compose.ui.graphics.a.e(4294967295L);
        swatchEighteen  = androidx.compose.ui.graphics.a.e(4278190080L);
        androidx.compose.ui.graphics.a.e(4294965477L);
        androidx.compose.ui.graphics.a.e(4294960818L);
        androidx.compose.ui.graphics.a.e(4294956159L);
        androidx.compose.ui.graphics.a.e(4294951500L);
        androidx.compose.ui.graphics.a.e(4294943257L);

        // Color scheme built from the swatches above
        palette = x_2.e(
                swatchThree, darkSlate, swatchFour, swatchSix, darkSlate, blueTone, lightSlate, darkSlate,
                paleSlate, darkSlate, swatchFifteen, darkSlate, -12706024
        );
    }
}
