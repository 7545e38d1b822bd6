// Stand-in under an invented name used by the app's Java files (the recipe card): the rating and
// cook-time tints, handed on to ThemeColors.swatchFour and swatchEight.
package app.theme;

import app.ui.palette.ThemeColors;

public final class AppColors {
    private AppColors() {
    }

    public static final long RATING_TINT = ThemeColors.swatchFour;
    public static final long COOK_TIME_TINT = ThemeColors.swatchEight;
}
