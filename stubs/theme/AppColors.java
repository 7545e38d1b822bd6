// Stand-in under an invented name used by the app's Java files (the login form's result line):
// the accent colour, handed on to ThemeColors.swatchThree.
package theme;

import app.ui.palette.ThemeColors;

public final class AppColors {
    private AppColors() {
    }

    public static final long accent = ThemeColors.swatchThree;
}
